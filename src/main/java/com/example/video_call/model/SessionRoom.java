/*
 * Data holder pairing call status and messages with nested room details.
 */
package com.example.video_call.model;

public class SessionRoom {
    public String message;
    public String callStatus;
    public RoomDetails roomDetails;
    public String errorMessage;
    public String textMessage;
}
