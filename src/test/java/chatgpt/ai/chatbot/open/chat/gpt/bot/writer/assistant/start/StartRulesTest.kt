package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.basicWaitingCombine
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseLoadConfigState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.ActionDispatcher
import unnamed.BillingError
import unnamed.BillingState
import unnamed.ConsentInfoEvent
import unnamed.IdleConnectionState
import unnamed.NavigateToMainEvent
import unnamed.NavigateToOnboardingEvent
import unnamed.NoneEvent

/** The rules the start rests on: MainActivity's events come one at a time, and when the splash may end. */
class StartRulesTest {
    @Test
    fun eventsAreHandedOnOneAtATimeInOrder() {
        val dispatcher = ActionDispatcher()
        dispatcher.enqueue(ConsentInfoEvent)
        dispatcher.enqueue(NavigateToOnboardingEvent)
        dispatcher.enqueue(NavigateToMainEvent)
        assertEquals(ConsentInfoEvent, dispatcher.current.value)
        // Nothing moves on while the current event is not consumed.
        dispatcher.drain()
        assertEquals(ConsentInfoEvent, dispatcher.current.value)
        // MainEventCollector consumes an event by resetting it and draining.
        dispatcher.current.update { NoneEvent }
        dispatcher.drain()
        assertEquals(NavigateToOnboardingEvent, dispatcher.current.value)
        dispatcher.current.update { NoneEvent }
        dispatcher.drain()
        assertEquals(NavigateToMainEvent, dispatcher.current.value)
        dispatcher.current.update { NoneEvent }
        dispatcher.drain()
        assertEquals(NoneEvent, dispatcher.current.value)
    }

    @Test
    fun splashWaitsForConfigAndBillingOrItsTimeLimit() = runBlocking {
        val undefined = FirebaseLoadConfigState.UNDEFINED
        val activated = FirebaseLoadConfigState.ACTIVATED
        assertFalse(basicWaitingCombine(BillingState.Connected, undefined, false))
        assertFalse(basicWaitingCombine(IdleConnectionState, activated, false))
        assertFalse(basicWaitingCombine(BillingState.Connecting, FirebaseLoadConfigState.FAILED, false))
        assertTrue(basicWaitingCombine(BillingState.Connected, activated, false))
        assertTrue(basicWaitingCombine(BillingState.Disconnected(BillingError.BillingUnavailable), FirebaseLoadConfigState.FAILED, false))
        // After the 7 s basic wait nothing holds the splash any more.
        assertTrue(basicWaitingCombine(IdleConnectionState, undefined, true))
    }
}
