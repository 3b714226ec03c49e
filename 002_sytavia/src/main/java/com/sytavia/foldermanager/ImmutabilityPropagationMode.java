package com.sytavia.foldermanager;

/**
 * An enumerated type defining how immutability shall be propagated over
 * references.
 * 
 * Documents may reference each other, forming a tree or a directed graph. 
 * Very often, immutability of a document shall imply immutability of the 
 * documents referenced by that document, at least if the referenced 
 * document is of some special type as defined by configuration. To avoid 
 * producing a "forcekilled" document, it is sometimes even an absolute 
 * requirement to force references to be immutable, if their referencing 
 * documents are immutable. In other situations, this is strictly forbidden,
 * often because the mutability state is controlled by other means, like 
 * by a records management plan with review relevant phases.
 * In such cases even if configured, the propagation of immutability is
 * inhibited.
 * 
 * This enumerated type defines the two general options of supporting 
 * approaches, plus an additional third option. The third option is basically 
 * described by the first, with one exception: In its way through the 
 * references, based on the parents immutability state change, some state 
 * changes over the way might allow the reference graph handling to stop at 
 * this point, namely iff:
 * 1.) all parents are immutable (if that matters) and
 * 2.) call of this reference handling had the effect, that
 *     a.) all parents had been forcefully frozen, and
 *     b.) all childs have been forcefully frozen before.
 * 
 */
public enum ImmutabilityPropagationMode {

  /**
   * Do not propagate immutability over references. This is the usual 
   * behavior in many systems.
   */
  NO_PROPAGATION,

  /**
   * Propagate immutability of documents to their referenced documents.
   * This may result in an endless recursion with double freeze calls, 
   * unless your documents are 1:n references and cycles are impossible.
   * The double freeze calls cost performance, but will not change 
   * anything in the database.
   */
  PROPAGATE_TO_VERSIONABLE,

  /**
   * Propagate immutability of documents to their referenced documents,
   * but only if they have a new version branch (or are already 
   * immutable).
   *      
   * @see #PROPAGATE_TO_VERSIONABLE
   */
  PROPAGATE_TO_IMMUTABLE
}
