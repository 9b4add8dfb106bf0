// Stand-in for SnappySmoothScroller's SnapType (com.nshmura.snappysmoothscroller), which no registry serves.
package com.nshmura.snappysmoothscroller;

/** Where a smooth scroll leaves its target row: START aligns it with the list's start. */
public enum SnapType {
    START
}
