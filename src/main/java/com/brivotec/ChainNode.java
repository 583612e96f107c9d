package com.brivotec;

/**
 * Each node knows only its successor, forming a one-way chain.
 */
public interface ChainNode {
	/**
	 * Get the next co-worker of this node.
	 *
	 * @return the next co-worker.
	 */
	ChainNode getNext();

	/**
	 * Set the next co-worker of this node.
	 *
	 * @param next the next worker of this node.
	 */
	void setNext(ChainNode next);
}
