/*
 * Declares no methods, so implementing it only tags a type.
 */
package com.dalrator.bdd.api.util.interfaces;

public interface IGroundDragon {
}
