/*
 * Loads the mod once for the whole test run from a static initializer and keeps the stderr text
 * that loading produced. Tests read LOG for log lines and call newLevel whenever they need a
 * world.
 */
package com.renleno.newbigtree;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;

import net.minecraft.world.level.Level;
import net.neoforged.fml.loading.StandInLoader;

// The mod loaded once per JVM through the stand-in loader, with what it logged while loading.
public class Loaded {
    /**
     * This holds everything written to System.err while the mod loaded. Tests search it for
     * expected log lines.
     */
    public static final String LOG;

    static {
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream err = System.err;
        // Each byte goes both into the buffer and to the real stderr, so output still shows on the
        // console. Autoflush is switched on.
        System.setErr(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                log.write(b);
                err.write(b);
            }
        }, true));
        try {
            StandInLoader.load("Dev");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            // This runs in finally so that a failed load does not leave stderr redirected for
            // later tests.
            System.setErr(err);
        }
        LOG = log.toString();
    }

    /**
     * Each call builds a new Level over the loader's worldgen and recipe data, so every test
     * starts from its own level object.
     */
    public static Level newLevel() {
        return new Level(StandInLoader.worldgen, StandInLoader.recipes);
    }
}
