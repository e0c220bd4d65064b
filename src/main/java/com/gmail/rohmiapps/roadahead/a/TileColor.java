/*
 * Each constant packs its red, green and blue into one RGBA8888 int with alpha 255; matches needs
 * the exact pixel value, so any transparency fails.
 */
package com.gmail.rohmiapps.roadahead.a;

public enum TileColor {
    EMPTY(0, 0, 0),
    TENT(255, 0, 0),
    GRASS(0, 255, 0),
    TOILET(0, 0, 255),
    COIN(255, 255, 0),
    PLAYER_SPAWNPOINT(255, 255, 255);

    private int color;

    private TileColor(int r, int g, int b) {
        color = r << 24 | g << 16 | b << 8 | 0xff;
    }

    public boolean matches(int color) {
        return this.color == color;
    }
}
