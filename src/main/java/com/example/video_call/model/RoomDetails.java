/*
 * Serializable data holder for one consultation room's identifiers, participants, timing strings,
 * profile image and token.
 */
package com.example.video_call.model;

import java.io.Serializable;

public class RoomDetails implements Serializable {
    public int consultationId;
    public String roomName;
    public String duration;
    public String createdAt;
    public String userName;
    public String doctorName;
    public String doctorProfileImage;
    public String token;
}
