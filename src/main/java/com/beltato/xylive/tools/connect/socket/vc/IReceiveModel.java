/*
 * Package-private interface with no methods, implemented by ReceiveModel.
 */
package com.beltato.xylive.tools.connect.socket.vc;

interface IReceiveModel {
}
