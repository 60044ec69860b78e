// PLAIN STAND-IN for an outside service (iFlytek MSC speech evaluation, Msc.jar + libmsc.so, not served by any
// registry): it does not contact iFlytek and cannot hear or score speech.
// Told whether the (stand-in) engine started: code 0 = ready.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
