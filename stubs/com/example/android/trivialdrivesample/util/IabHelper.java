// Stand-in for the TrivialDrive sample's billing helper: only a field's type.
package com.example.android.trivialdrivesample.util;

public class IabHelper {
}
