package com.ixlelin.sjs.ui.model;

public class CommentModel extends BaseModel {
}
