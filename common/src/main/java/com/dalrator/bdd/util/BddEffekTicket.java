package com.dalrator.bdd.util;

/**
 * Declares a single abstract boolean query that every implementing class must supply.
 */
public interface BddEffekTicket {

    boolean aaaParticles$getEffekTicket();
}
