// Stand-in for the Yellow Messenger chat bot SDK (no bot service here): it keeps its config and opens no chat.
package com.yellowmessenger.ymchat;

import android.content.Context;

public class YMChat {
    private static YMChat instance;
    public YMConfig config;

    public static synchronized YMChat getInstance() {
        if (instance == null) instance = new YMChat();
        return instance;
    }

    public void getChatBotView(Context context) {}

    public void startChatbot(Context context) {}
}
