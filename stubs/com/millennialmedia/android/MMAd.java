// Stand-in for a Millennial Media ad.
package com.millennialmedia.android;

public interface MMAd {
}
