/*
 * Holds a single JDBC connection for the whole plugin in static fields. url, username and password
 * must be set first, which MySQLFile.readData does, before connect is called. InventorySync reads
 * the connection through getConnection.
 */
package de.ralvidex.syncinv.mysql;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * The one MySQL connection; it stays null when connecting fails.
 */
public class MySQL {
    public static String url, username, password;
    private static Connection con;

    public static void connect() {
        try {
            con = DriverManager.getConnection(url, username, password);
        } catch (SQLException e) {
            // A failure only prints the trace and leaves con as it was (null on a first attempt),
            // so getConnection can return null.
            e.printStackTrace();
        }
    }

    public static void disconnect() {
        try {
            if (con != null) con.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public static Connection getConnection() {
        return con;
    }
}
