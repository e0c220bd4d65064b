/*
 * Desktop entry point: opens an LWJGL window titled Road Ahead and starts the game with desktop
 * platform services.
 */
package com.gmail.rohmiapps.roadahead.desktop;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.gmail.rohmiapps.roadahead.RoadAhead;

public class DesktopLauncher {

    public static void main(String[] args) {
        LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
        config.title = "Road Ahead";
        // The size of the HUD camera
        config.width = 800;
        config.height = 480;
        // The window shows 800 by 480, which matches the fixed camera size the menu uses.
        new LwjglApplication(new RoadAhead(new DesktopPlatformServices()), config);
    }
}
