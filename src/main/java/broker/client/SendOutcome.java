/*
 * Describes what a send produced: either a plain outbound analytics message, or a subscribe
 * message paired with a FilterMapPair stored under the name replyHandler. Both variants expose the
 * message through getOutMessage, cast to the caller's O type, and both compare and hash by their
 * fields.
 */
package broker.client;

import broker.message.AnalyticsMessage;

import broker.message.BrokerMessage;

import broker.message.OutboundAnalyticsMessage;

import messagedetails.FilterMapPair;

public sealed interface SendOutcome<O extends BrokerMessage<?>, I extends AnalyticsMessage<?>, R> {

    O getOutMessage();

    final class Signal<O extends BrokerMessage<?>> implements SendOutcome {
        public final OutboundAnalyticsMessage outMessage;

        public Signal(OutboundAnalyticsMessage outMessage) {
            this.outMessage = outMessage;
        }

        @Override
        public final O getOutMessage() {
            return (O) this.outMessage;
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SendOutcome.Signal) {
                    SendOutcome.Signal outcome = (SendOutcome.Signal) other;
                    // outMessage must not be null, because both equals and hashCode call its
                    // methods directly.
                    if (this.outMessage.equals(outcome.outMessage)) {
                        return true;
                    }

                    return false;
                }

                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            return this.outMessage.hashCode();
        }

        @Override
        public final String toString() {
            return "Signal(outMessage=" + this.outMessage + ")";
        }
    }

    /**
     * Pairs a subscribe message with a FilterMapPair; both fields must be non-null, because equals
     * and hashCode dereference them.
     */
    final class Result<O extends BrokerMessage<?>, I extends AnalyticsMessage<?>, R> implements SendOutcome<O, I, R> {
        public final OutboundAnalyticsMessage.SubscribeMessage outMessage;
        public final FilterMapPair replyHandler;

        public Result(OutboundAnalyticsMessage.SubscribeMessage outMessage, FilterMapPair replyHandler) {
            this.outMessage = outMessage;
            this.replyHandler = replyHandler;
        }

        @Override
        public final O getOutMessage() {
            return (O) this.outMessage;
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SendOutcome.Result) {
                    SendOutcome.Result outcome = (SendOutcome.Result) other;
                    // Two Results are equal only when both the subscribe message and the
                    // FilterMapPair are equal; reference equality short-circuits before either is
                    // compared.
                    if (this.outMessage.equals(outcome.outMessage) && this.replyHandler.equals(outcome.replyHandler)) {
                        return true;
                    }

                    return false;
                }

                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            int hash = this.outMessage.hashCode();
            // Standard 31-multiplier combination: with a message hash of 2 and a handler hash of
            // 5, the result is 2*31+5 = 67.
            return hash * 31 + this.replyHandler.hashCode();
        }

        @Override
        public final String toString() {
            return "Result(outMessage=" + this.outMessage + ", replyHandler=" + this.replyHandler + ')';
        }
    }
}
