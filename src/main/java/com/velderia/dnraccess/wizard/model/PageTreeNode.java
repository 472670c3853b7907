package com.velderia.dnraccess.wizard.model;

import java.util.ArrayList;

public interface PageTreeNode {
	/**
	 * Adds the current page sequence of this node to the destination list.
	 */
	void flattenCurrentPageSequence(ArrayList<Page> dest);

	/**
	 * Looks up a page in this node by its key.
	 */
	Page findByKey(String key);
}
