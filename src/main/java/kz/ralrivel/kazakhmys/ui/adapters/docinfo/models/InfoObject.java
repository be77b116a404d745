/*
 * Empty abstract base that the Info row models extend, giving them one common type.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo.models;

public abstract class InfoObject {
}
