/*
 * Opens the Yellow Messenger chat-bot. It builds a payload from the stored token, name and
 * membership id plus a platform tag, sets it with the bot id and status-bar colour on the SDK's
 * shared YMChat instance, and then starts the chat. Any exception is printed and swallowed.
 */
package com.selmevio.insurance

import android.content.Context

import com.selmevio.insurance.utils.PrefHelper
import com.yellowmessenger.ymchat.YMChat
import com.yellowmessenger.ymchat.YMConfig

import java.util.HashMap

class YMChatbot {
    /**
     * Access Yellow Messenger SDK to initialize Config and Start Chat-bot using this method.
     */
    fun getInstance(context: Context) {
        try {
            val mPref = PrefHelper(ActivHealthApplication.getInstance())
            val mHashMap = HashMap<String, Any>()
            mHashMap["Platform"] = "Android-App"
            mHashMap["token"] = mPref.getToken()
            mHashMap["userFullName"] = mPref.getName()
            mHashMap["memberId"] = mPref.getMembershipId()

            val mConfig = YMChat.getInstance()
            // A new config is made on each call, so every start carries fresh preference values.
            mConfig.config = YMConfig("YOUR_YM_BOT_ID")
            mConfig.config.statusBarColorFromHex = "#C7222B"
            mConfig.config.payload = mHashMap
            mConfig.getChatBotView(context)
            mConfig.startChatbot(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
