/*
 * Tree node with an expanded flag that starts true, so nodes begin expanded.
 */
package app.adapter.expand.node;

public abstract class ExpandableNode extends TreeNode {
   public boolean expanded = true;

}
