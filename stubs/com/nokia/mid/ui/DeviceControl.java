package com.nokia.mid.ui;

/**
 * Stand-in for Nokia's device API, which the phone supplies. There is no
 * backlight or vibrator here, so each call prints the values it was given.
 */
public class DeviceControl {
    public static void setLights(int num, int level) {
        System.out.println("DeviceControl: light " + num + " at " + level);
    }

    public static void startVibra(int freq, long duration) {
        System.out.println("DeviceControl: vibra " + freq + " for " + duration + " ms");
    }
}
