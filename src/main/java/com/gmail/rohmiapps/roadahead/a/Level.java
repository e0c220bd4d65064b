package com.gmail.rohmiapps.roadahead.a;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;
import com.gmail.rohmiapps.roadahead.a.a.Bush;
import com.gmail.rohmiapps.roadahead.a.a.Coin;
import com.gmail.rohmiapps.roadahead.a.a.Crate;
import com.gmail.rohmiapps.roadahead.a.a.Entity;
import com.gmail.rohmiapps.roadahead.a.a.ObstacleField;
import com.gmail.rohmiapps.roadahead.a.a.Player;
import com.gmail.rohmiapps.roadahead.a.a.Rock;

/**
 * Builds a level from an image in which each pixel's colour selects one object. Positions are in
 * pixel units.
 */
public class Level {

    public static final String tag = Level.class.getName();

    public int coinCount;
    // objects
    public Array<Crate> grasses;
    public Array<Coin> coins;
    public Player player;
    public Rock tent;
    public Bush toilet;

    public ObstacleField ground;
    
    public Level (String filename) {
        load(filename);
    }

    private void load (String filename) {
        coinCount = 0;
        grasses = new Array<Crate>();
        coins = new Array<Coin>();
        // Load image file that represents the level data
        Pixmap pixmap = new Pixmap(Gdx.files.internal(filename));
        // Scan pixels from top-left to bottom-right
        for (int pixelY = 0; pixelY < pixmap.getHeight(); pixelY++) {
            for (int pixelX = 0; pixelX < pixmap.getWidth(); pixelX++) {
                Entity obj = null;
                // Height grows from bottom to top
                float baseHeight = pixmap.getHeight() - pixelY;
                // Get color of current pixel as 32-bit RGBA value
                int currentPixel = pixmap.getPixel(pixelX, pixelY);
                // Find matching color value to identify block type at (x,y)
                // Point on stage to create object on
                if (TileColor.EMPTY.matches(currentPixel)) {
                    // Empty space
                } else if (TileColor.GRASS.matches(currentPixel)) {
                    // Grass
                    obj = new Crate();
                    obj.position.set(pixelX, baseHeight);
                    grasses.add((Crate) obj);
                } else if (TileColor.PLAYER_SPAWNPOINT.matches(currentPixel)) {
                    // Player spawn point
                    obj = new Player();
                    obj.position.set(pixelX, baseHeight);
                    // If several pixels carry this colour, the last one scanned wins. The same
                    // holds for the tent and toilet.
                    player = (Player) obj;
                } else if (TileColor.COIN.matches(currentPixel)) {
                    // Coin
                    obj = new Coin();
                    obj.position.set(pixelX, baseHeight);
                    coins.add((Coin) obj);
                } else if (TileColor.TENT.matches(currentPixel)) {
                    // Tent
                    obj = new Rock();
                    obj.position.set(pixelX, baseHeight);
                    tent = (Rock) obj;
                } else if (TileColor.TOILET.matches(currentPixel)) {
                    // Toilet
                    obj = new Bush();
                    obj.position.set(pixelX, baseHeight);
                    toilet = (Bush) obj;
                } else {
                    // getPixel returns RGBA8888, with red in the top byte and alpha in the lowest.
                    int r = 0xff & (currentPixel >>> 24); //red color channel
                    int g = 0xff & (currentPixel >>> 16); //green color channel
                    int b = 0xff & (currentPixel >>> 8);  //blue color channel
                    int a = 0xff & currentPixel;          //alpha channel
                    Gdx.app.error(tag, "Unknown object at x<" + pixelX + "> y<" + pixelY + ">: r<" + r + "> g<" + g + "> b<" + b + "> a<" + a + ">");
                }
            }
        }
        // Number of coins in the level
        coinCount += coins.size;
        // Create ground
        ground = new ObstacleField(pixmap.getWidth());
        ground.position.set(0, 2);
        // Don't forget to close the Pixmap
        pixmap.dispose();
    }

    /**
     * Requires the image to contain player, tent and toilet pixels, because those fields are used
     * here without checks.
     */
    public void update(float deltaTime) {
        ground.update(deltaTime);
        for (Crate grass : grasses) {
            grass.update(deltaTime);
        }
        tent.update(deltaTime);
        toilet.update(deltaTime);
        player.update(deltaTime);
        for (Coin coin : coins) {
            coin.update(deltaTime);
        }
    }

    /**
     * Draw order sets layering: ground is drawn first and coins last, on top.
     */
    public void render(SpriteBatch batch) {
        ground.draw(batch);
        for (Crate grass : grasses) {
            grass.draw(batch);
        }
        tent.draw(batch);
        toilet.draw(batch);
        player.draw(batch);
        for (Coin coin : coins) {
            coin.draw(batch);
        }
    }

}
