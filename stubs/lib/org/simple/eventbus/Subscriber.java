// Stand-in for AndroidEventBus (org.simple.eventbus), not served by any registry: marks a one-parameter method that receives posted events.
package org.simple.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscriber {
    /** Only posts with this tag reach the method. */
    String tag() default EventBus.DEFAULT_TAG;
}
