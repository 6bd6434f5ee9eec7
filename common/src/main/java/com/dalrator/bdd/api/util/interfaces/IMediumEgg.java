/*
 * Empty marker interface; implementing it only tags a type.
 */
package com.dalrator.bdd.api.util.interfaces;

public interface IMediumEgg {}
