/*
 * Declares a query definition that finds documents by reference. Getter and setter pairs hold the
 * referencing databases, an SQL statement, the document and query types, a document id, node ids
 * and two search flags.
 */
package com.sytavia.foldermanager;

import com.sytavia.blueline.ReferencingDocumentType;
import com.sytavia.blueline.ReferencingQueryType;

import java.util.List;
import java.util.Optional;

public interface IReferencedDocsQueryDefinition extends IQueryDefinition {

  public List<String> getReferencingDatabases();

  public void setReferencingDatabases(List<String> value);

  public String getReferencingSQLStatement();

  public void setReferencingSQLStatement(String value);

  public ReferencingDocumentType getReferencingDocumentType();

  public void setReferencingDocumentType(ReferencingDocumentType value);

  public ReferencingQueryType getReferencingQueryType();

  public void setReferencingQueryType(ReferencingQueryType value);

  public String getReferencingDocumentId();

  public void setReferencingDocumentId(String value);

  /**
   * This flag is read back as an Optional, so callers must handle the empty case. Its setter takes
   * a Boolean object rather than a primitive.
   */
  public Optional<Boolean> isSearchAllReferencedDatabases();

  public void setSearchAllReferencedDatabases(Boolean value);

  public Optional<Boolean> isReferencingSpecifiedVersionOnly();

  public void setReferencingSpecifiedVersionOnly(Boolean value);

  public List<String> getReferencingNodeIds();

  public void setReferencingNodeIds(List<String> referencingNodeIds);
}
