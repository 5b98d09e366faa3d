// Stand-in for the client of a plugin-statistics service that is gone.
package de.ralvidex.syncinv.util;

import java.io.IOException;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Sends nothing.
 */
public class Metrics {

    /**
     * Callers must still handle IOException, though this empty body never throws it.
     */
    public Metrics(JavaPlugin plugin) throws IOException {
    }

    public void start() {
    }
}
