/*
 * Marker interface with no methods; CommentModelImpl implements it and declares fetchComments
 * itself.
 */
package com.dradafen.jxzh_employer.userdetail.view;

public interface CommentModel {
}
