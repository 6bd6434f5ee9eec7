/*
 * Getter and setter pairs for four separate boolean flags: flying, hovering, going up and diving.
 */
package com.dalrator.bdd.api.util.interfaces;

public interface IFlyingDragon {
    boolean isFlying();
    void setFlying(boolean isFlying);
    boolean isHovering();
    void setHovering(boolean isHovering);
    boolean isGoingUp();
    void setGoingUp(boolean isGoingUp);
    boolean isDiving();
    void setDiving(boolean isDiving);
}
