/*
 * Reads the ScreenInfo annotation from an object's class at runtime and throws RuntimeException
 * when it is absent or its value is still the -1 default.
 */
package app.inject;

import app.screen.ScreenInfo;

public class ContentViews {
    public static ScreenInfo getContentViewAnnotation(Object object){
        ScreenInfo screenInfo = object.getClass().getAnnotation(ScreenInfo.class);

        if(screenInfo == null) {
            throw new RuntimeException("ContentView not set");
        }else{
            if(screenInfo.value() == -1){
                throw new RuntimeException("Resource not assign to ContentView");
            }
        }
        return screenInfo;
    }
}
