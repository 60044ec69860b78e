// Stand-in for MVPArms (com.jess.arms), not served by any registry: hands out the app's Retrofit service interfaces.
package com.jess.arms.integration;

import android.content.Context;
import android.support.annotation.NonNull;

public interface IRepositoryManager {
    /** The Retrofit implementation of the service interface (made once, then reused). */
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);

    @NonNull
    Context getContext();
}
