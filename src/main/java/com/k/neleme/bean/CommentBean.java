package com.k.neleme.bean;

/**
 * One row of the comments tab; the rows show only the fixed content of their layout.
 */
public class CommentBean {
}
