/* Stand-in for AndEngine (GLES2), written for this project's callers: it draws nothing. */
package org.andengine.entity;

/** What the entity modifiers change. */
public interface IEntity {
	void setPosition(float pX, float pY);

	void setAlpha(float pAlpha);

	void setScale(float pScale);
}
