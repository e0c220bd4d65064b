/*
 * Jump states that Player switches between for input and vertical motion.
 */
package com.gmail.rohmiapps.roadahead.a.a;

public enum PlayerState {GROUNDED, FALLING, JUMP_RISING, JUMP_FALLING};
