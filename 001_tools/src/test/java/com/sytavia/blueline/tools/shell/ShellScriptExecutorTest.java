/*
 * Writes a small sh script to the temporary directory, makes it executable and runs it with
 * ShellScriptExecutor.executeShell, checking that arguments arrive as separate words and that a
 * non-zero exit status becomes a BlueLineException.
 */
package com.sytavia.blueline.tools.shell;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sytavia.blueline.BlueLineException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs small shell scripts through {@link ShellScriptExecutor}.
 */
class ShellScriptExecutorTest {

  private static String script(Path dir, String body) throws IOException {
    Path script = Files.writeString(dir.resolve("job.sh"), "#!/bin/sh\n" + body + "\n");
    assertTrue(script.toFile().setExecutable(true));
    return script.toString();
  }

  @Test
  void runsAScriptWithItsArguments(@TempDir Path dir) throws IOException {
    Path out = dir.resolve("out.txt");
    // The script takes its first argument as output path and prints the rest, each followed by |,
    // so two words kept in one field show no splitting on spaces.
    String script = script(dir, "out=$1; shift; printf '%s|' \"$@\" > \"$out\"");

    new ShellScriptExecutor().executeShell(script, out.toString(), "two words", "x");

    assertEquals("two words|x|", Files.readString(out));
  }

  @Test
  void aNonZeroExitThrowsWithTheExitValue(@TempDir Path dir) throws IOException {
    String script = script(dir, "exit 3");

    BlueLineException e = assertThrows(BlueLineException.class, () -> new ShellScriptExecutor().executeShell(script));
    assertTrue(e.getMessage().contains("was: 3"), e.getMessage());
  }
}
