/*
 * Keeps the MySQL login in a YAML file and hands it to MySQL. setStandard adds the default values
 * and saves the file, then readData builds the JDBC URL and copies the login into MySQL's static
 * fields, which MySQL.connect reads.
 */
package de.ralvidex.syncinv.mysql;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * The MySQL login in plugins/SyncInv/mysql.yml.
 */
public class MySQLFile {
    private final File file = new File("plugins/SyncInv/mysql.yml");
    /**
     * The file is read once, when the object is built, so later edits are only seen by a new
     * MySQLFile.
     */
    private final YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

    public void setStandard() {
        // With copyDefaults on, saving writes only the keys that are missing, so values already in
        // the file are kept.
        cfg.options().copyDefaults(true);
        cfg.addDefault("host", "localhost");
        cfg.addDefault("port", 3306);
        cfg.addDefault("database", "minecraft");
        cfg.addDefault("username", "root");
        cfg.addDefault("password", "");
        try {
            cfg.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void readData() {
        MySQL.url = "jdbc:mysql://" + cfg.getString("host") + ":" + cfg.getString("port") + "/" + cfg.getString("database");
        MySQL.username = cfg.getString("username");
        MySQL.password = cfg.getString("password");
    }
}
