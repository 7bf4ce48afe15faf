package com.zaltalio.mtk_app.Utils;

public class GameRealtime {

    /** The game's WebSocket address on the base's host: https becomes wss, http becomes ws. */
    public static String url(String base) {
        if (base.startsWith("https://")) {
            return "wss://" + base.substring("https://".length());
        }
        if (base.startsWith("http://")) {
            return "ws://" + base.substring("http://".length());
        }
        return base;
    }
}
