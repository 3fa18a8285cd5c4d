/*
 * Presents a window of length elements starting at offset inside a parent ItemList, sharing the
 * parent's backing array. Reads are bounds-checked against the window and shifted by offset, and
 * the array positions are reported relative to the parent's start.
 */
package app.model3;

import app.flow.chunk.IndexChecks;

public final class SubListView extends ItemList {
  public final transient int length;
  public final transient int offset;
  public final ItemList parent;

  public SubListView(ItemList r, int offset, int length) {
    this.parent = r;
    this.offset = offset;
    this.length = length;
  }

  @Override
  public final Object get(int index) {
    IndexChecks.checkIndex(index, this.length);
    // Index 0 of the view maps to parent index offset: with offset 2, get(1) reads parent element
    // 3.
    return this.parent.get(index + this.offset);
  }

  @Override
  public final int arrayStart() {
    return this.parent.arrayStart()+this.offset;
  }

  @Override
  public final int arrayEnd() {
    return this.parent.arrayStart()+this.offset+this.length;
  }

  @Override
  public final ItemList subList(int p, int s) {
    IndexChecks.checkRange(p, s, this.length);
    int start = this.offset;
    // Asks the parent for the shifted range instead of wrapping this view, so offset 2 and
    // subList(1, 3) become parent.subList(3, 5).
    return this.parent.subList(p+start, s+start);
  }

  @Override
  public final int size() {
    return this.length;
  }

  @Override
  public final Object[] backingArray() {
    return this.parent.backingArray();
  }
}
