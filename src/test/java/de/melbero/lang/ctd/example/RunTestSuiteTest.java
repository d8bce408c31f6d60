/*
 * Writes a suite whose stream field has two type arguments and runs the example program on it in a
 * child JVM with this JVM's class path. It then checks, from the merged output and the exit code,
 * that the field is listed and that its fatal report ends the run with status 1.
 */
package de.melbero.lang.ctd.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The example program run as a user runs it, in a JVM of its own, on a model path that holds
 * a.Sum's interface file and a suite a.b.BadTest.
 */
public class RunTestSuiteTest {

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void fieldWithoutTypeIsListedAndItsReportEndsTheRun() throws Exception {
    File models = folder.newFolder("models");
    new File(models, "a/b").mkdirs();
    Files.copy(new File("src/test/resources/a/Sum.arcsym").toPath(),
        new File(models, "a/Sum.arcsym").toPath());
    Files.writeString(new File(models, "a/b/BadTest.ctd").toPath(), "package a.b;\nimport a.Sum;\n"
        + "testsuite BadTest for Sum {\n  Stream<int, int> pairs = 1, 2;\n}\n");
    Process run = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java")
        .getPath(), "-cp", System.getProperty("java.class.path"), RunTestSuite.class.getName(),
        models.getPath(), "a.b.BadTest", folder.newFolder("out").getPath())
        .redirectErrorStream(true).start();
    // Reads all output before waitFor, so the child cannot block on a full pipe.
    String out = new String(run.getInputStream().readAllBytes());
    assertEquals(out, 1, run.waitFor());
    assertTrue(out, out.contains("  field pairs : Stream\n"));
    // 4:3 is the fourth line of the written text at column 3, where Stream begins after two
    // spaces.
    assertTrue(out, out.contains("FATALERROR " + models.getPath() + "/a/b/BadTest.ctd:4:3 Invalid "
        + "definition of variable pairs."));
  }
}
