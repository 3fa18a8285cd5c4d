/*
 * Walks the files and directories under a start path depth first, either parents before their
 * contents or contents before their parents. Each call to iterator() builds a fresh
 * FileTreeIterator that keeps a stack of per-directory states. The state on top hands out its next
 * entry, and a subdirectory it returns gets its own state pushed, so that directory's contents are
 * handled before the parent continues. A state that returns null is popped, and the walk ends once
 * the stack is empty. If onEnter is set, it is consulted for each directory, and a directory it
 * rejects is left out along with everything under it.
 */
package app.files2;

import A5.j_2;
import app.common.i;
import d5.b_2;
import app.functions.l_2;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Iterator;

// Traverses a file tree using a depth-first search.
public final class FileTreeWalk implements j_2<File>{

    public final File start;

    public final FileWalkDirection direction;

    /**
     * Null means every directory is entered; otherwise g is called on each directory before it is
     * listed or yielded, and a false result skips that directory.
     */
    public final l_2<File, Boolean> onEnter;

    public FileTreeWalk(File start, FileWalkDirection direction, l_2 onEnter) {
        this.start = start;
        this.direction = direction;
        this.onEnter = onEnter;
    }

    /**
     * Returns a new walk over the same start and direction with the given callback, leaving this
     * walk as it was.
     */
    public final FileTreeWalk withOnEnter(l_2<? super File, Boolean> function1) {
        return new FileTreeWalk(this.start, this.direction, function1);
    }

    @Override
    public final Iterator<File> iterator() {
        // Each call returns a new iterator that lists directories lazily as it goes, so two
        // iterations can see different file-system contents.
        return new FileTreeIterator();
    }

    public static abstract class DirectoryState extends WalkState {

        public DirectoryState(File file0) {
            super(file0);
        }
    }

    public static abstract class WalkState {

        public final File root;

        // Represents the current root and its walking progress. File can be either file or directory.
        public WalkState(File file0) {
            this.root = file0;
        }

        // Gets next step. Returns null if there are no more steps.
        public abstract File next();
    }

    public final class FileTreeIterator extends b_2<File> {

        public final ArrayDeque<WalkState> stack;

        public FileTreeIterator() {
            ArrayDeque<WalkState> deque = new ArrayDeque<WalkState>();
            this.stack = deque;
            // A start that is neither a directory nor a regular file, such as a missing path,
            // leaves the stack empty and sets s to 2 at once, the same value a() sets when the
            // stack runs out.
            if (FileTreeWalk.this.start.isDirectory()) {
                deque.push(this.stateFor(FileTreeWalk.this.start));
            } else if (FileTreeWalk.this.start.isFile()) {
                deque.push(new SingleFileState(FileTreeWalk.this.start));
            } else {
                this.s = 2;
            }
        }

        @Override
        public final void a() {
            File file;

            // Keeps pulling from the top state until something can be yielded. A null from a state
            // means that directory is finished, so it is popped and its parent resumes. A
            // non-directory, or the state's own root, is yielded. Any other directory is a child
            // to descend into: its state is pushed, and the next pass asks it for its first entry,
            // which is the directory itself in top-down order and its first child in bottom-up
            // order.
            while (true) {
                ArrayDeque<WalkState> deque = this.stack;
                WalkState walkState = deque.peek();
                if (walkState == null) {
                    file = null;
                    break;
                }
                file = walkState.next();
                if (file == null) {
                    deque.pop();
                    continue;
                }
                if (file.equals(walkState.root) || !file.isDirectory()) {
                    break;
                }
                if (deque.size() >= Integer.MAX_VALUE) {
                    break;
                }
                deque.push(this.stateFor(file));
            }

            if (file != null) {
                this.X = file;
                this.s = 1;
            } else {
                this.s = 2;
            }
        }

        /**
         * Ordinal 0 of the direction gets a top-down state and ordinal 1 a bottom-up one; any
         * other ordinal throws.
         */
        public final DirectoryState stateFor(File file) {
            switch (FileTreeWalk.this.direction.ordinal()) {
                case 0:
                    return new TopDownDirectoryState(file);
                case 1:
                    return new BottomUpDirectoryState(file);
                default:
                    throw new i(0);
            }
        }

        /**
         * Yields the children in listFiles order and then the directory itself, so a directory
         * comes after everything inside it. Example: for A holding x and y, successive calls
         * return x, y, A, then null.
         */
        public final class BottomUpDirectoryState extends DirectoryState {

            public boolean rootVisited;
            public boolean listFailed;

            public BottomUpDirectoryState(File file) {
                super(file);
                this.rootVisited = false;
            }

            public File children[];

            public int childIndex;

            public final File next() {
                File[] listFiles;
                boolean z;
                boolean z2 = this.listFailed;
                FileTreeIterator fileTreeIterator = FileTreeIterator.this;
                File root = this.root;

                // Listing happens on the first call only. If onEnter rejects the directory, null
                // is returned before anything is listed, so neither the directory nor its contents
                // are yielded.
                if (!z2 && this.children == null) {

                    final l_2<File, Boolean> function1 = fileTreeIterator.outer()
                            .onEnter;

                    boolean function11Result = (function1 != null) && !function1.g(root)
                            .booleanValue();

                    if (function11Result) {
                        return null;
                    }

                    listFiles = root.listFiles();

                    this.children = listFiles;
                    // listFiles returns null on an I/O error or when the path is not a directory;
                    // listFailed stops any relisting, and the directory is then yielded on its
                    // own.
                    if (listFiles == null) {
                        this.listFailed = true;
                    }
                }

                File[] fileArr = this.children;
                if (fileArr != null) {
                    int length = fileArr.length;
                    int i = this.childIndex;
                    if (i < length) {
                        this.childIndex = i + 1;
                        return fileArr[i];
                    }
                }


                // rootVisited lets the directory itself come out once, after its last child; the
                // call after that returns null so a() pops this state.
                z = this.rootVisited;
                if (!z) {
                    this.rootVisited = true;
                    return root;
                }

                return null;


            }
        }


        /**
         * Yields the directory first and then its children in listFiles order. Example: for A
         * holding x and y, calls return A, x, y, then null.
         */
        public final class TopDownDirectoryState extends DirectoryState {

            public TopDownDirectoryState(File file) {
                super(file);
            }

            public boolean rootVisited;
            public File[] children;
            public int childIndex;

            public final File next() {
                File[] listFiles;
                boolean z;
                boolean z2 = this.rootVisited;
                FileTreeIterator fi = FileTreeIterator.this;
                File root = this.root;

                // First call: a directory rejected by onEnter returns null, so it is popped
                // without being yielded or listed.
                if (!z2) {
                    final l_2<File, Boolean> function1 = fi.outer().onEnter;
                    if (function1 != null && !function1.g(root)
                            .booleanValue()) {
                        return null;

                    }

                    this.rootVisited = true;
                    return root;

                }

                File[] fileArr = this.children;
                if (fileArr != null) {
                    int length = fileArr.length;
                    z = this.childIndex >= length;
                } else {

                    boolean z3;


                    // Listing is put off until the second call, after the directory has been
                    // yielded; a null or empty listing ends this state at once.
                    listFiles = root.listFiles();

                    this.children = listFiles;

                    File[] fileArr2 = this.children;
                    if (fileArr2 != null) {
                        z3 = fileArr2.length == 0;
                    } else {
                        z3 = true;
                    }

                    if (z3) {
                        return null;
                    }

                    File[] fileArr3 = this.children;
                    int i2 = this.childIndex;
                    this.childIndex = i2 + 1;
                    return fileArr3[i2];

                }
                if (z) {
                    return null;
                }

                File[] fileArr3 = this.children;
                int i2 = this.childIndex;
                this.childIndex = i2 + 1;
                return fileArr3[i2];

            }
        }

        /**
         * Used when the start is a regular file; it yields that file once and then null.
         */
        public final class SingleFileState extends WalkState {

            public boolean visited;

            public SingleFileState(File file) {
                super(file);
                this.visited = false;
            }

            public final File next() {
                if (this.visited) {
                    return null;
                } else {
                    this.visited = true;
                    return this.root;
                }
            }

        }

        /**
         * Lets the nested states read onEnter from the enclosing walk each time they reach a
         * directory.
         */
        final FileTreeWalk outer() {
            return FileTreeWalk.this;
        }
    }
}
