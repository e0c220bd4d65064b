/*
 * Steps a Box2D world that pulls downward at 9.81 and centers the world camera on the player set
 * last. setPlayer must come before draw, or draw dereferences a null player. Ground state comes
 * from the player's state field, not from Box2D contacts.
 */
package com.gmail.rohmiapps.roadahead.c;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.gmail.rohmiapps.roadahead.a.a.Player;
import com.gmail.rohmiapps.roadahead.a.a.PlayerState;

/**
 * Holds the Box2D world and the player of the current level, and keeps the world camera on him.
 */
public class PhysicsWorld {

    private final World world;
    private Player player;

    public PhysicsWorld() {
        // The true argument lets resting bodies sleep.
        world = new World(new Vector2(0, -9.81f), true);
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public void update(float deltaTime) {
        // Uses 6 velocity and 2 position iterations, with the frame's delta as the time step.
        world.step(deltaTime, 6, 2);
    }

    /**
     * Only FALLING counts as off the ground: handleInput must reach Player.handleJump during a
     * jump, and a jump held through a landing stays JUMP_RISING.
     */
    public boolean isOnGround(Player player) {
        return player.state != PlayerState.FALLING;
    }

    public void draw(OrthographicCamera camera) {
        camera.position.set(player.position.x, player.position.y, 0);
        camera.update();
    }
}
