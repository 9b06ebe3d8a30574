/*
 * Adds only an empty LISTBean type to BaseModel's STATUS and MSG.
 */
package com.ixlelin.sjs.ui.model;

public class ChatModel extends BaseModel {
    public static class LISTBean {
    }
}
