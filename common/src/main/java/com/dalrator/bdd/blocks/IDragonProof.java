/*
 * Declares no methods, so implementing it only marks a block type.
 */
package com.dalrator.bdd.blocks;

public interface IDragonProof {

}
