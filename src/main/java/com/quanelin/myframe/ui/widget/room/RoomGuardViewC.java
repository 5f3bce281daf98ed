package com.quanelin.myframe.ui.widget.room;

/**
 * The live room's guard panel; only its TYPE is read so far.
 */
public class RoomGuardViewC {
    public static int TYPE;
}
