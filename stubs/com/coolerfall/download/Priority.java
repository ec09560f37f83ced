// Stands in for the download manager's request priority (not served).
package com.coolerfall.download;

public enum Priority {
    LOW, NORMAL, HIGH
}
