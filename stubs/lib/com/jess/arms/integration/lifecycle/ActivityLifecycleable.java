// Stand-in for MVPArms (com.jess.arms), not served by any registry: an activity that emits RxLifecycle ActivityEvents.
package com.jess.arms.integration.lifecycle;

import com.trello.rxlifecycle2.android.ActivityEvent;

public interface ActivityLifecycleable extends Lifecycleable<ActivityEvent> {
}
