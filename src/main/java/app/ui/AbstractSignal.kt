/*
 * Abstract base that joins SignalBase with SignalContract and adds no members.
 */
package app.ui

abstract class AbstractSignal : SignalBase(), SignalContract {

}
