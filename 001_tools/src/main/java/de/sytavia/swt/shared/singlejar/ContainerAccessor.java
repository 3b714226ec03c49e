package de.sytavia.swt.shared.singlejar;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Access to a container of classes (a jar or a classes folder) and to the nested elements in it:
 * the entries whose names end with {@value #NESTED_ELEMENT_SUFFIX}, each a jar of its own.
 */
public interface ContainerAccessor extends AutoCloseable
{
  String NESTED_ELEMENT_SUFFIX = ".ijar";

  /**
   * @return the local directory that holds the container, or null when the container is no local file
   */
  File getContainingDirectory();

  /**
   * @return a description of the container, for messages
   */
  String getContainerDescription();

  /**
   * Hands the content of each nested element of the container to the consumer.
   */
  void forEachNestedElement(NestedElementConsumer consumer) throws IOException;

  @Override
  void close() throws IOException;

  /**
   * Receives a nested element; its content stream is open only during the call and closed by the caller.
   */
  interface NestedElementConsumer
  {
    void accept(InputStream content) throws IOException;
  }
}
