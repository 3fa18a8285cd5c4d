/*
 * Tests FolderNameResolver.resolve, which builds conflict names from a folder name and asks a
 * predicate about each candidate. The predicate returns true when the name is taken, and resolve
 * returns the first free candidate. The date part is matched only as eight digits, so the tests
 * don't depend on the day they run.
 */
package app.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The free name the sync gives a local folder whose name the server already uses for another. */
public class FolderNameResolverTest {

    @Test
    public void aFreeNameTakesTheDateAndTheBaseIsCutToFit() throws Exception {
        FolderNameResolver resolver = new FolderNameResolver();
        // Projects plus the suffix fits unchanged. Quarterly reports 2026 is cut to its first 14
        // characters, Quarterly repo, before the suffix.
        String name = resolver.resolve("Projects", candidate -> false);
        assertTrue(name, name.matches("Projects_conflict_\\d{8}"));
        name = resolver.resolve("Quarterly reports 2026", candidate -> false);
        assertTrue(name, name.matches("Quarterly repo_conflict_\\d{8}"));
    }

    @Test
    public void aTakenNameTriesNumberedSuffixesInOrder() throws Exception {
        List<String> asked = new ArrayList<>();
        // The numbered tries cut the base by two more characters, to Quarterly re, making room for
        // _1 and the later suffixes.
        String name = new FolderNameResolver().resolve("Quarterly reports", candidate -> {
            asked.add(candidate);
            return !candidate.endsWith("_3");
        });
        assertTrue(name, name.matches("Quarterly re_conflict_\\d{8}_3"));
        // The tries go unnumbered, then _1, _2 and _3, which is free: four calls in all.
        assertEquals(4, asked.size());
        assertTrue(asked.get(0), asked.get(0).matches("Quarterly repo_conflict_\\d{8}"));
        assertTrue(asked.get(1), asked.get(1).matches("Quarterly re_conflict_\\d{8}_1"));
    }

    @Test
    public void whenEveryNameIsTakenNoNameIsGiven() {
        List<String> asked = new ArrayList<>();
        try {
            // List.add returns true, so the predicate reports every candidate as taken.
            new FolderNameResolver().resolve("Work", candidate -> asked.add(candidate));
            fail();
        } catch (Exception e) {
            assertEquals("Cannot create name for folder Work to resolve conflict", e.getMessage());
        }
        // One unnumbered try plus _1 to _9 makes ten tries before resolve gives up with this
        // exception.
        assertEquals(10, asked.size());
        assertTrue(asked.get(9), asked.get(9).endsWith("_9"));
    }
}
