// Stand-in for MVPArms (com.jess.arms), not served by any registry: a fragment that emits RxLifecycle FragmentEvents.
package com.jess.arms.integration.lifecycle;

import com.trello.rxlifecycle2.android.FragmentEvent;

public interface FragmentLifecycleable extends Lifecycleable<FragmentEvent> {
}
