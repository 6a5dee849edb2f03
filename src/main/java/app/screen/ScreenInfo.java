/*
 * Runtime-retained annotation holding a screen's layout value, name, toolbar and event-bus flag;
 * -1 marks unset.
 */
package app.screen;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ScreenInfo {
  int value() default -1;
  String screenName() default "unknown fragment";
  int toolbar() default -1;
  boolean withEventBus() default false;
}
