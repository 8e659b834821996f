/*
 * Subclasses the AndroidX FileProvider with no changes, giving the app its own provider class.
 */
package com.beltato.xylive.tools.fileprovider;

import androidx.core.content.FileProvider;

public class BaseFileProvider extends FileProvider {

}
