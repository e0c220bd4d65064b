/*
 * Plays music and sounds through one shared instance, which the private constructor makes the only
 * one.
 */
package com.gmail.rohmiapps.roadahead.c;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

/**
 * Plays the game's music and sounds.
 */
public class AudioPlayer {

    public static final AudioPlayer instance = new AudioPlayer();

    private AudioPlayer() {}

    /**
     * Background music loops until the game ends.
     */
    public void play(Music music) {
        music.setLooping(true);
        music.play();
    }

    /**
     * A sound plays once, without looping.
     */
    public void play(Sound sound) {
        sound.play();
    }
}
