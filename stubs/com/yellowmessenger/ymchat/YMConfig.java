// Stand-in for the Yellow Messenger chat bot's configuration.
package com.yellowmessenger.ymchat;

import java.util.HashMap;

public class YMConfig {
    public String botId;
    public String statusBarColorFromHex;
    public HashMap<String, Object> payload = new HashMap<>();

    public YMConfig(String botId) {
        this.botId = botId;
    }
}
