package com.callelor.conn;

/**
 * Address of the app's own backend.
 */
public interface Conn {
    String SERVICE = "http://app.callelor.com/api/";
}
