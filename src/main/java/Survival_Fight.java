/*
 * A Processing sketch, with Minim for sound, in which the player walks with the arrow keys,
 * punches, blocks and fires a charged bolt at enemies that chase them, over three levels, with a
 * boss on the third. All game state lives in fields of the sketch class, and the inner classes
 * read and write those fields directly instead of passing values around. Processing calls setup
 * once and then draw every frame, and draw hands each frame to Game.drawOne. That method draws the
 * level background, runs the money and health-box pickups, draws the player, runs each enemy's
 * chase, attack and hit steps, and then checks for a wave spawn and for game over. The key
 * callbacks change the pose fields and flags, and hits are found by exact equality of positions
 * and arm sizes, so every movement step and offset has to line up.
 */
import ddf.minim.AudioPlayer;
import ddf.minim.AudioSample;
import ddf.minim.Minim;

import java.util.ArrayList;

import processing.core.PApplet;
import processing.core.PFont;

/**
 * Extends PApplet so that Processing drives setup, draw and the key callbacks; the helper classes
 * are inner (non-static) classes, so they can reach every field below and the drawing calls such
 * as rect and fill without a reference.
 */
public class Survival_Fight extends PApplet {

/**
 * Font loaded in setup and set as the default text font; textSize calls later change only the
 * drawn size.
 */
PFont fnt;

// User Variables and Objects
int lvl = 1;                                                                                                                //level of the game
int charX;                                                                                                                  //x Coordinate of player
int charY;                                                                                                                  //y coordinate of player
int armRightx;                                                                                                              //right arm width
int armRighty;                                                                                                              //right arm height
/**
 * Horizontal offset added to the right arm's x; it is 0 normally and -6 while blocking, so the
 * folded arm sits over the body.
 */
int armPosR;
int armLeftx;                                                                                                               //left arm width
int armLefty;                                                                                                               //left arm height
/**
 * Horizontal offset of the left arm; attackLeft sets it to 6 so that the arm, drawn with a
 * negative width, starts inside the body and reaches out to the left.
 */
int armPosL;

int legLengthLeft;                                                                                                          //the length of the left leg
int legLengthRight;                                                                                                         //the length of the right leg  
/**
 * Swap partner of legLengthLeft; walking swaps the 20 and the 10 between the two fields to animate
 * a step, and releasing the key restores 20 and 10.
 */
int legLeftUp;
/**
 * Swap partner of legLengthRight, used the same way by attackLegRight.
 */
int legRightUp;
/**
 * Cap that a health box restores HP to; it is set to 500 in setup.
 */
int fullHealth;
/**
 * Player health, lowered by enemy and boss hits; the game is lost once it reaches 0 or less, and a
 * health box spawns while it is below 250.
 */
float HP;                                                                                                                   // player's health points
int power;                                                                                                                  //The Power of player Hits
int damage;                                                                                                                 //The Amount of damage an enemy does to the player

/**
 * Pixel width of the green bar, lowered by the same amounts as HP so that 500 HP fills the
 * 500-pixel bar exactly.
 */
float healthBar;                                                                                                            //the length of the HP bar
/**
 * Set by block(); while true, enemy and boss hits take damage/2 with integer division, so a damage
 * of 2 becomes 1.
 */
boolean blocking;                                                                                                           //To determine permission of blocking a damage
/**
 * Set by specialAttack and cleared when D is released; while true, Enemy.hit and Boss.hit take
 * bolt damage every frame.
 */
boolean attacking;                                                                                                          //Used for Special Attack
/**
 * Written on every pass of HealthBox.heal; addHealthBox reads it to drop the box once it has been
 * picked up.
 */
boolean used;                                                                                                               //checks if player has used a healthBox
/**
 * Written by Money.obtain each frame; addMoney reads it to drop the coin stack after pickup.
 */
boolean obtained;                                                                                                           //checks if player has obtained Money
/**
 * True from the moment a health box spawns until it is used, which keeps addHealthBox from making
 * a second box.
 */
boolean visible;                                                                                                            //checks if a healthBox is shown in the game
/**
 * True from the moment a coin stack spawns until it is picked up, which keeps addMoney from making
 * a second one.
 */
boolean moneyVisible; 
/**
 * Guards specialKill so that only one wave of enemies spawns per charged special; clearing it on D
 * release allows the next wave.
 */
boolean massEnemy;                                                                                                          //Create a Mass enemies after a special attack
boolean startGame = false;                                                                                                  //showing the menu screen    

/**
 * Also used for the movement bounds and for deciding which side of the player a pickup spawns on.
 */
int sizeX = 900;                                                                                                            // width of window
int sizeY = 900;                                                                                                            // length of window

/**
 * 0 while running and 1 while paused; Game.pause toggles it together with noLoop and loop.
 */
int pause;
/**
 * Counts enemy kills and landed boss punches; Game compares it with scoreReached (100) to end a
 * level.
 */
int score;                                                                                                                  //score of the player's kills
/**
 * Points shown on screen: 1 to 3 per kill, 1 to 5 per boss punch, and 5 per pickup.
 */
int playScore;                                                                                                              // overall score of the game
/**
 * setup never assigns this field, so the best score survives restarts within one run of the
 * program.
 */
int highScore;                                                                                                              // highest score reached
/**
 * +1 per kill and +loot per coin pickup; a level is won only when it is above 50.
 */
int finance;                                                                                                                // how much the player gained
/**
 * Coins added per pickup; each pickup then grows it by half with integer division: 10, 15, 22, 33.
 */
int loot;                                                                                                                   // how much the player will gain upon getting money
/**
 * Kills since the last special; D works only when it is greater than activate, so 31 kills are
 * needed when activate is 30.
 */
int special;                                                                                                                // kills charging the special attack
/**
 * Kill threshold for the special and for the enemy wave; it is set to 30 in setup.
 */
int activate;                                                                                                               // num of kills to unlock a special attack
/**
 * Number of live enemies as tracked by addEnemy, which spawns only while it is below 2; kills and
 * the wave change it.
 */
int enemyCount;                                                                                                             // num of enemies onNewScreen
/**
 * Starting boss HP copied into Boss.badHP.
 */
int bossHP = 500;                                                                                                           // Boss' Max HP

// creating an object
Minim minim;
/**
 * Streamed music loaded with loadFile; playBG loops it on levels 1 and 2.
 */
AudioPlayer bgMusic;                                                                                                         // Background music
/**
 * Streamed music looped on level 3 instead of bgMusic.
 */
AudioPlayer BossMusic;                                                                                                       // music on boss level 

/**
 * Short clip loaded with loadSample; it is triggered on each pass of the bolt drawing.
 */
AudioSample zap;                                                                                                            // Special attack
/**
 * Clip triggered when a punch lands in either direction.
 */
AudioSample punch;
/**
 * Clip triggered when the boss's axe hits without a block.
 */
AudioSample hammer;
// Class Objects
Player kyle = new Player();                                                                                                 // the player
/**
 * Rebuilt in every setup after power and damage are set, because its constructor copies values
 * derived from them.
 */
Boss boss;                                                                                                                  //Final boss object
/**
 * Stateless except for shader; chooseLevel is called once per frame to draw the background and, on
 * level 3, to run the boss.
 */
Level level = new Level();                                                                                                  //level function
/**
 * Raw list whose elements are always cast to Enemy when read; enemies are appended by addEnemy and
 * specialKill and removed in drawOne when dead.
 */
ArrayList enemies;                                                                                                          //container for enemies
/**
 * Thin wrapper over the Minim clips and players, which must already be loaded by setup before any
 * of its methods run.
 */
SoundManager sounds = new SoundManager();                                                                                   //container for sounds



/**
 * Created fresh in setup, so its counters and pickup references reset on every restart.
 */
Game game;

public void setup() { // creates frame window 
  size(sizeX, sizeY);
  // 200 is the normal speed; the boss's attack drops it to 50 for slow motion, and several places
  // set it back to 200.
  frameRate(200);

  // Loads a prebuilt Processing font file from the sketch's data folder.
  fnt = loadFont("AgencyFB-Bold-28.vlw");
  textFont(fnt, 28);

  // The first enemy starts at x 1300, beyond the right edge of the 900-pixel window, and walks in
  // through chase(); enemyCount is set to 1 below to match this single entry.
  enemies = new ArrayList();
  enemies.add(new Enemy(1300, 460));

  // Replaces any previous Game, which resets moneyAppear and drops old pickup objects.
  game = new Game();

  // Minim needs the sketch instance to find the data folder; samples are for short overlapping
  // clips and files for streamed music.
  minim = new Minim(this);
  punch = minim.loadSample( "PUNCH.wav");
  zap = minim.loadSample("SPECIAL.wav");
  hammer = minim.loadSample("HAMMER.wav");
  bgMusic = minim.loadFile("BGMUSIC.wav");
  BossMusic = minim.loadFile("BossLevel.mp3");
  // Must come after both players are loaded, since it loops one of them; lvl picks which one.
  sounds.playBG();
  // Start position of the player's top-left corner; both coordinates are multiples of 10, and
  // every arrow step is 10, so the player stays on even values that enemies moving 2 at a time can
  // match exactly.
  charX = 100;                                                                                                               //our character's location   
  charY = 480;                                                                                                               // our character's location
  // Resting arms are 5 wide and 16 tall; the hit checks look for exactly 16 by 5 or -16 by 5, so
  // the resting pose never counts as a punch.
  armRightx = 5;                                                                                                              // appearance of right and left arms
  armRighty = 16;
  armPosR = 0;
  armLeftx = 5;
  armLefty = 16;
  armPosL = 0;

  // Both legs start 20 long, and each Up field holds the 10 that walking swaps in.
  legLengthLeft = 20;
  legLengthRight = 20;
  legLeftUp = 10;
  legRightUp = 10;

  fullHealth = 500; //health for the player
  HP = fullHealth; 

  // Bar width kept equal to HP; both start at 500.
  healthBar = 500; // HP counter
  // Per-level player power and enemy damage; enemies have 20 HP, so level 1 needs 5 punches (4 per
  // punch), level 2 needs 4 (6 per punch; three reach only 18) and level 3 needs 3 (8 per punch).
  if (lvl == 1) { 
    power = 4;
    damage = 2;
  } else if (lvl == 2) {
    power = 6;
    damage = 2;
  } else if (lvl == 3) {
    power = 8;
    damage = 4;
  }
  // Built after power and damage are set, since the constructor computes decreaseBy as power/2 and
  // damageB as damage*2; on level 3 those are 4 and 8.
  boss = new Boss(400, 400); //final boss appears near the middle of the screen

  // No pickups, wave, block or bolt are active at the start of a run.
  visible = false;
  moneyVisible = false;
  massEnemy = false;
  blocking = false;                                                                                                           //Player is not blocking at the start
  attacking = false;

  // Running, with counters zeroed; highScore is deliberately left alone.
  pause = 0;
  score = 0;
  playScore = 0;                                                                                                              //Starting Score of the player
  finance = 0;                                                                                                                // how much money the player has earned
  loot = 10;                                                                                                                  //setting the Loot to 10 Monies 

  // Our solo number of the enemy for now
  enemyCount = 1;                                                                                                             //setting the enemy count to 1 when game starts 
  // Kills toward the special start at zero, so the special bar starts empty.
  special = 0;                                                                                                                // kills counted towards the special ability
  // The D key and the enemy wave need more than this many kills, so the 31st counts.
  activate = 30;                                                                                                              // number of total kills needed to unlock the special ability
}


/**
 * Processing calls this every frame until noLoop is called by pause or gameOver; all game logic
 * runs inside Game.drawOne.
 */
public void draw() {


  game.drawOne();
}

public void keyPressed() {
  // Toggles between the paused overlay and running; the overlay is drawn once and kept by noLoop.
  if (key == 'p' || key == 'P') {                                                                                            // press p or P to Pause the
    game.pause();
  }
  // Restart: stop closes both music players and the sound engine, setup reloads them and resets
  // state, and loop restarts drawing that gameOver or pause may have stopped.
  if (key == 'B' || key == 'b') {                                                                                            // press b or B to restart fight from the beginning
    // Must come before setup, which loads new players and starts one looping; without it the old
    // music would keep playing alongside.
    sounds.stop();                                                                                                                // stop the background music
    setup();                                                                                                                   // call all setup calues
    draw();                                                                                                                    // draw the graphics again
    // Needed because the end screens call noLoop; setup itself does not restart drawing.
    loop();                                                                                                                    // allow the game to draw
  }
  if (key == 'I' || key == 'i') {                                                                                            // press i or I to sart the game
    if (startGame == true) {
      startGame = false;
    } else if (startGame == false) {
      startGame = true;
      sounds.stop();
      setup();
    }
    // The end screens and pause call noLoop; the menu and the new run both need drawing again.
    loop();
  }
  // these if statements are for avoiding over moving charX and charY out of bounds
  if (keyCode == UP && charY > 0) {                                                                                          // walking up if key UP is pressed and while charY doesn't go out of bounds of the window
    charY -=10;
    // Step animation: from legs (20,20) the presses give (10,20), (20,10), (10,10), (20,20) and
    // then repeat, because only the left leg swaps when it is at 20 and both legs swap otherwise.
    if (legLengthLeft == 20) {
      kyle.attackLegLeft();                                                                                                  //these aren't necessary, but switching the legs when walking
    } else {
      kyle.attackLegLeft();                                                                                                  // same as above
      kyle.attackLegRight();                                                                                                 // same as above
    }
  } else if (keyCode == DOWN && charY < sizeY-50) {                                                                          // walking down if key DOWN is pressed, while staying in bounds of the window
    charY += 10;
    if (legLengthLeft == 20) {
      kyle.attackLegLeft();                                                                                                  // same as above
    } else {
      kyle.attackLegLeft();                                                                                                  // same as above
      kyle.attackLegRight();                                                                                                 // same as above
    }
  } else if (keyCode == LEFT && charX > 0) {                                                                                 // walking left if key LEFT is pressed, while staying in bounds of the window
    charX -= 10;
    if (legLengthLeft == 20) {
      kyle.attackLegLeft();                                                                                                  // same as above
    } else {
      kyle.attackLegLeft();                                                                                                  // same as above
      kyle.attackLegRight();                                                                                                 // same as above
    }
  } else if (keyCode == RIGHT && charX < sizeX-30) {                                                                         // walking right if key RIGHT is pressed, while staying in bounds of the window
    charX += 10;
    if (legLengthLeft == 20) {
      kyle.attackLegLeft();                                                                                                  // same as above
    } else {
      kyle.attackLegLeft();                                                                                                  // same as above
      kyle.attackLegRight();                                                                                                 // same as above
    }
  } else if (key == 'a' || key == 'A') {                                                                                     // if key A is pressed, perform attackLeft() method from class Player
    kyle.attackLeft();
  } else if (key == 'f' || key == 'F') {                                                                                     // if key F is pressed, perform attackRight() method from class Player
    kyle.attackRight();
  } else if (key == 'd' || key == 'D') {                                                                                     // if key D  is pressed, perform specialAttack() method from class Player when Special bar is active
    if (special > activate) {
      kyle.specialAttack();
    }
  } else if (key == ' ') {                                                                                      // If key space is pressed, we wish to block everything by playing block methode present in the class Player
    kyle.block();
  }
}

/**
 * Processing calls this when a key is let go; it puts the pose back so that walking and punching
 * last only while the key is held.
 */
public void keyReleased() {                                                                                                        //character's returning  the original position
  // Restores both legs and their swap partners, so the next walk starts again at (10,20).
  if (keyCode == UP || keyCode == DOWN || keyCode == LEFT || keyCode == RIGHT) {                                             // if key UP, DOWN, LEFT or RIGHT is released change legs to original position
    legLengthLeft = 20;                                                                                                       // left leg to original position
    legLengthRight = 20;                                                                                                      // right leg to original position
    legLeftUp = 10;
    legRightUp = 10;
  } else if (key == 'a' || key == 'A') {                                                                                      // while if key A is released, reset the left arm
    armLeftx = 5;
    armLefty = 16;
    armPosL = 0;
  } else if (key == 'f' || key == 'F') {                                                                                      // while if key F is released, reset the right arm
    armRightx = 5;
    armRighty = 16;
    armPosR = 0;
  } else if (key == 'd' || key == 'D') {
    if (special > activate) {
      frameRate(200);                                                                                                        // reset the frame rate
      // specialAttack left armRightx at 16, so attackRight takes its else branch and returns the
      // right arm to rest.
      kyle.attackRight();                                                                                                    // perform attackRight() method from class Player
      attacking = false;                                                                                                    // Not attacking anymore after special attack is released
      // Emptying the charge makes the special bar start over and stops specialKill from firing
      // until 31 more kills.
      special = 0;                                                                                                           // reset the ammount of special kills to 0
      massEnemy = false;                                                                                                    // allow another mass of enemies to appear
    }
  }
}
/**
 * Level-3 opponent: it walks to a spot beside the player, alternates an axe-swing pose with a
 * resting pose, and exchanges damage through exact position and arm-size checks, like Enemy but
 * with larger offsets and a separate health bar.
 */
class Boss {                                                                                                                //creating the class Boss. It is a little different than a normal enemy, however, very very similar
  int vilX;                                                                                                                 // X location
  int vilY;                                                                                                                 // Y location
  int BALeft1;                                                                                                               // size of left arm (this one is raising up)
  int BALeft2;                                                                                                               // size of left arm (this one is moving out)
  int BARight1;                                                                                                              // size of right arm (this one is moving out)
  int BARight2;                                                                                                              // size of right arm (this one is raising up)
  /**
   * Declared but never read or written by any Boss method.
   */
  int BArmPos;                                                                                                               // movement of arms
  /**
   * Boss health, starting at bossHP; dead() is true at 0 or less.
   */
  int badHP;                                                                                                                 // boss' healthbar
  /**
   * Left x of the red bar's fill; it starts at 601, one pixel inside the frame at 600, and moves
   * right with each hit.
   */
  float health = 600 + 1;                                                                                                     // x possition of the health bar (left)
  /**
   * Width of the red fill; each hit adds decreaseBy to health and subtracts it here, so the right
   * edge stays at 850 while the bar shrinks from the left.
   */
  float healthX = 249;                                                                                                        // changing the length of the health bar
  /**
   * Pixels moved per frame; it is 2, so the boss reaches any even coordinate offset exactly.
   */
  int chaseSpeed;                                                                                                            // chase speed of boss
  // neck of the axe 
  int axeNeck1;                                                                                                              // upper left and down right corner closes to player tells position of the axe in relation to the player 
  /**
   * The axe neck is drawn as rect(vilX+axeNeck1, vilY+axeNeck2, axeNeck3, axeNeck4), and the three
   * pose methods rewrite all four values.
   */
  int axeNeck2;
  int axeNeck3;
  int axeNeck4;
  // head of the axe
  int axeHead1;                                                                                                              // upper left and down right corner closes to player tells position of the axe in relation to the player
  /**
   * Axe head offsets and size, used the same way as the neck values.
   */
  int axeHead2;
  int axeHead3;
  int axeHead4;
  // spikes of the axe     
  int axeSpikeL1;                                                                                                            // left blade (up)
  /**
   * Spike triangles are drawn from three offset pairs (L1,L2), (L3,L4), (L5,L6) and likewise for
   * the R set, all relative to vilX and vilY.
   */
  int axeSpikeL2;                                                                                                            // left blade (up)
  int axeSpikeL3;                                                                                                            // left blade (up)
  int axeSpikeL4;                                                                                                            // left blade (down)
  int axeSpikeL5;                                                                                                            // right blade (up)
  int axeSpikeL6;                                                                                                            // right blade (down)

  int axeSpikeR1;                                                                                                            // left blade (up)
  int axeSpikeR2;                                                                                                            // left blade (up)
  int axeSpikeR3;                                                                                                            // left blade (up)
  int axeSpikeR4;                                                                                                            // left blade (down)
  int axeSpikeR5;                                                                                                            // right blade (up)    
  int axeSpikeR6;                                                                                                            // right blade (down)
  /**
   * While 1, appear draws a small triangle below the left arm; attack sets it to 0 on the frames
   * the left swing pose is shown.
   */
  int show;                                                                                                                 // weapon is displayed when 1 
  /**
   * Unblocked axe damage, fixed at construction as damage*2; a blocked hit uses damage/2 instead.
   */
  int damageB;                                                                                                               //The Amount of damage boss can do to a player
  /**
   * power/2 is integer division done before the float conversion: a power of 8 gives 4.0, and a
   * power of 6 gives 3.0.
   */
  float decreaseBy;                                                                                                          // decrease damage by value

  /**
   * Reads the sketch's power and damage at construction, so it must be created after setup assigns
   * them, which is why setup builds it last.
   */
  Boss(int x, int y) {                                                                                                      // declares the cariables and set them to their relative Values
    show = 1;                                                                                                                // weapon is not thrrown while show == 1
    decreaseBy = power/2;                                                                                                    // decrease power will be half the the value
    vilX = x;                                                                                                                // Boss' Initial X location
    vilY = y;                                                                                                                // Boss' Initial Y location
    BALeft1 = 8;                                                                                                             // size of the left arm
    BALeft2 = 30;                                                                                                            // size of the left arm
    BARight1 = 12;                                                                                                           // size of the right arm
    BARight2 = 20;                                                                                                           // size of the right arm
    // neck of the axe 
    axeNeck1 = 42;                                                                                                           // horizontal left upper corner x pos (BA)
    axeNeck2 = 15;                                                                                                           // vertical left upper corner y pos (BA)
    axeNeck3 = 8;                                                                                                            // width in x of the neck
    axeNeck4 = -20;                                                                                                          // heigth in y of the neck
    // head of the axe
    axeHead1 = 38;                                                                                                          // left corner x pos of the head
    axeHead2 = -5;                                                                                                          // left corner y pos of the head
    axeHead3 = 16;                                                                                                          // width of the head
    axeHead4 = -12;                                                                                                         // heigth of the head
    // spikes 
    // left blade (up)
    axeSpikeL1 = 38;                                                                                                        // horizontal pos (BA) x onwards
    axeSpikeL2 = -7;                                                                                                        // vertical pos (BA) y onwards
    axeSpikeL3 = 38;                                                                                                        // horizontal pos (BA) x
    axeSpikeL4 = -15;                                                                                                       // vertical pos (BA) y    
    axeSpikeL5 = 33;                                                                                                        // horizontal pos (BA) x
    axeSpikeL6 = -11;                                                                                                       // vertical pos (BA) y

    axeSpikeR1 = 54;                                                                                                         // horizontal pos (BA) x onwards
    axeSpikeR2 = -7;                                                                                                         // vertical pos (BA) y onwards
    axeSpikeR3 = 54;                                                                                                         // horizontal pos (BA) x
    axeSpikeR4 = -15;                                                                                                        // vertical pos (BA) y 
    axeSpikeR5 = 59;                                                                                                         // horizontal pos (BA) x
    axeSpikeR6 = -11;                                                                                                        // vertical pos (BA) y                                                                                                                                        

    // Punches land only while badHP is at least 50, so the bolt has to finish the boss off.
    badHP = bossHP;                                                                                                          //Boss' HP is 500
    chaseSpeed = 2;                                                                                                          //setting the chase speed
    damageB = damage*2;                                                                                                      //getting the Boss' damage
  }

  /**
   * Draws a figure about 60 pixels wide (arms from vilX-8 to vilX+52) and 80 tall, from the
   * current arm and axe fields, so the pose set by attack shows the same frame.
   */
  public void appear() {                                                                                                            // Appearance of the boss
    fill(0);
    rect(vilX+10, vilY, 20, 15);
    rect(vilX+4, vilY, 6, 6);
    rect(vilX+30, vilY, 6, 6);
    triangle(vilX+4, vilY, vilX+7, vilY-7, vilX+10, vilY);// ears
    triangle(vilX+30, vilY, vilX+33, vilY-7, vilX+36, vilY);// ears
    // The body is 40 by 40 below the 15-pixel head, and the legs and shoes bring the total height
    // to 80.
    rect(vilX, vilY+15, 40, 40);                                                                                             //body
    rect(vilX+5, vilY+55, 12, 20);                                                                                           //left leg
    rect(vilX+22, vilY+55, 12, 20);                                                                                          // right leg
    // shoes
    triangle(vilX+5, vilY+75, vilX+8, vilY+80, vilX+11, vilY+75);
    triangle(vilX+11, vilY+75, vilX+14, vilY+80, vilX+17, vilY+75);
    triangle(vilX+22, vilY+75, vilX+25, vilY+80, vilX+28, vilY+75);
    triangle(vilX+28, vilY+75, vilX+31, vilY+80, vilX+34, vilY+75);
    // arms (left and right)
    rect(vilX-8, vilY+15, BALeft1, BALeft2);
    rect(vilX+40, vilY+15, BARight1, BARight2);

    // Axe, using if statements to determine appearance of weapon
    if (show == 1) {
      triangle(vilX-8, vilY+45, vilX-4, vilY+50, vilX, vilY+45);                                                             // Weapon display
    }

    // Negative heights in the resting pose make the neck and head extend upward from their corner.
    rect(vilX+axeNeck1, vilY + axeNeck2, axeNeck3, axeNeck4);
    rect(vilX+axeHead1, vilY + axeHead2, axeHead3, axeHead4);                     
    // spikes
    triangle(vilX+axeSpikeL1, vilY+axeSpikeL2, vilX+axeSpikeL3, vilY+axeSpikeL4, vilX+axeSpikeL5, vilY+axeSpikeL6);                                                                      // left blade(right)
    triangle(vilX+axeSpikeR1, vilY+axeSpikeR2, vilX+axeSpikeR3, vilY+axeSpikeR4, vilX+axeSpikeR5, vilY+axeSpikeR6);                                                                      // right blade(left)
    // eyes  color
    fill(255, 0, 0);
    rect(vilX+12, vilY+3, 7, 5);
    rect(vilX+21, vilY+3, 7, 5);
    // fangs (mouth)
    triangle(vilX+14, vilY+10, vilX+26, vilY+10, vilX+20, vilY+15);                               
    ellipse(vilX+20, vilY+30, 10, 10);
  }

  /**
   * Moves 2 pixels per frame toward one of two standing spots, 48 left of the player (vilX ==
   * charX-48) or 44 right of the player (vilX == charX+44), and then lines up vertically so that
   * vilY+26 equals charY. For example, with the player at (100,480) and the boss at (400,400), it
   * walks left until x is 144 and then down until y is 454.
   */
  public void chase() {                                                                                                            // chaces the player
    // Outside the two spots, it closes the horizontal gap first.
    if (charX-48 > vilX) {                                                                                                   // player is far to the right, move right
      vilX += chaseSpeed;
    } else if (charX+44 < vilX) {                                                                                            // player is far to the left, move left
      vilX -= chaseSpeed;
    } else if (vilY > charY && vilY < charY || vilX == charX - 48 || vilX >= charX + 26 || vilX < charX - 46) {
      if (vilY > charY && vilY < charY || vilX == charX + 44 || vilX <= charX + 24 || vilX > charX + 42) {
        // horizontally in place, line up with the player vertically
        if (charY > vilY + 26) {
          vilY += chaseSpeed;
        } else if (charY < vilY+26) {
          vilY -= chaseSpeed;
        }
      } else {
        vilX += chaseSpeed;
      }
    } else {
      vilX -= chaseSpeed;
    }
  }

  /**
   * Picks the pose for this frame; hit() runs right after it in Level.three and reads these
   * fields. While lined up, each swing pose is followed by the resting pose on the next frame, so
   * the axe swings on alternate frames, and the frame rate drops to 50 so the swing is visible.
   */
  public void attack() {                                                                                                           // attacking the player
    // Boss stands 48 left of the player with its y lined up, so it swings to its right, toward the
    // player.
    if (charX-48 == vilX && charY == vilY + 26) {                                                                           // if player X ((pos-(player size + offset)) == boss X pos && player Y pos == boss Y pos + offsets of the arm pos, player moves right
      // BARight2 is 8 only in the swing pose, so this alternates: swing on one frame, rest on the
      // next.
      if (BARight2 != 8) {
        // raising right arm up first and then proceed with next step            
        axeAttackRight();                                                                                                   // throwing the axe to the Right. axe disappears
        frameRate(50);                                                                                                      // changing the frame rate to allow slow motion of the axe moving
      } else {
        axeNormal();                                                                                                        // axe arm is down
      }
    } else if (charX+44 == vilX && charY == vilY+26) {                                                                      // if player X ((pos+(player size + offset)) == boss X pos && player Y pos == boss Y pos + offsets of the arm pos, player moves left
      if (BALeft2 > 9) { 
        axeAttackLeft();                                                                                                    // throwing the axe to the left. axe disappears
        // The small weapon triangle under the left arm is hidden while the left arm swings.
        show = 0;                                                                                                           // boss' weapon disappears
        frameRate(50);                                                                                                      // changing the frame rate to allow slow motion of the axe moving
      } else {
        axeNormal();                                                                                                        // axe arm is down
        show = 1;                                                                                                           // boss' weapon appears
      }
    } else if (charX-48 == vilX && charX+ 48 == vilX) {
    } else {                                                                                                                //default: make everything normal and put sword appear 
      // Not lined up: back to rest with the triangle shown and the normal frame rate.
      axeNormal();                                                                                                           //axe arm is down
      show = 1;                                                                                                               // boss' weapon appears
      frameRate(200);                                                                                                         // changing the frame rate to normal speed
    }
  }

  /**
   * Resting pose; it is identical to the constructor's values, so the swing checks in hit() (an
   * arm value of 8) no longer match.
   */
  public void axeNormal() {                                                                                                         // Axe arm is down
    BALeft1 = 8;                                                                                                             // size of the left arm (this one is raising up)
    BALeft2 = 30;                                                                                                            // size of the left arm (this one is moving out)
    BARight1 = 12;                                                                                                           // size of the right arm (this one is moving out)
    BARight2 = 20;                                                                                                           // size of the right arm (this one is raising up)
    // neck of the axe 
    axeNeck1 = 42;                                                                                                           // horizontal left upper corner x pos (BA)
    axeNeck2 = 15;                                                                                                           // vertical left upper corner y pos (BA)
    axeNeck3 = 8;                                                                                                            // width in x of the neck
    axeNeck4 = -20;                                                                                                          // heigth in y of the neck
    // head of the axe
    axeHead1 = 38;                                                                                                           // left corner x pos of the head
    axeHead2 = -5;                                                                                                           // left corner y pos of the head
    axeHead3 = 16;                                                                                                           // width of the head
    axeHead4 = -12;                                                                                                          // height of the head
    // spikes 
    // left blade (up)
    axeSpikeL1 = 38;
    axeSpikeL2 = -7;
    axeSpikeL3 = 38;
    axeSpikeL4 = -15;
    axeSpikeL5 = 33;
    axeSpikeL6 = -11;

    axeSpikeR1 = 54;                                                                                                         // horizontal pos (BA) x onwards
    axeSpikeR2 = -7;                                                                                                         // vertical pos (BA) y onwards
    axeSpikeR3 = 54;                                                                                                         // horizontal pos (BA) x
    axeSpikeR4 = -15;                                                                                                        // vertical pos (BA) y 
    axeSpikeR5 = 59;                                                                                                         // horizontal pos (BA) x
    axeSpikeR6 = -11;                                                                                                        // vertical pos (BA) y
  }

  /**
   * Swing to the right: the right arm shrinks to 12 by 8 (BARight2 == 8 is what hit() tests), and
   * the axe lies flat with the head out at vilX+68, past the arm.
   */
  public void axeAttackRight() {                                                                                                    // if the axe is used as an attack to the Right
    BARight1 = 12;                                          
    BARight2 = 8;                                                                                                            // size of the right arm (this one is raising up)
    axeNeck1 = 42;                                                                                                           // horizontal left upper corner x pos (BA)
    axeNeck2 = 15;                                                                                                           // vertical left upper corner y pos (BA)
    axeNeck3 = 20;                                                                                                           // width in x of the neck
    axeNeck4 = 8;                                                                                                            // heigth in y of the neck
    // head of the axe
    axeHead1 = 68;                                                                                                           // left corner x pos of the head
    axeHead2 = 10;                                                                                                           // left corner y pos of the head
    axeHead3 = -12;                                                                                                          // width of the head
    axeHead4 = 16;                                                                                                           // heigth of the head
    // spikes 
    // left blade (up)
    axeSpikeL1 = 58;                                                                                                         // horizontal pos (BA) x onwards
    axeSpikeL2 = 10;                                                                                                         // vertical pos (BA) y onwards
    axeSpikeL3 = 66;                                                                                                         // horizontal pos (BA) x
    axeSpikeL4 = 10;                                                                                                          // vertical pos (BA) y    
    axeSpikeL5 = 62;                                                                                                          // horizontal pos (BA) x
    axeSpikeL6 = 5;                                                                                                           // vertical pos (BA) y

    axeSpikeR1 = 58;                                                                                                         // horizontal pos (BA) x onwards
    axeSpikeR2 = 26;                                                                                                         // vertical pos (BA) y onwards
    axeSpikeR3 = 66;                                                                                                         // horizontal pos (BA) x
    axeSpikeR4 = 26;                                                                                                         // vertical pos (BA) y 
    axeSpikeR5 = 62;                                                                                                         // horizontal pos (BA) x
    axeSpikeR6 = 31;                                                                                                         // vertical pos (BA) y
  }

  /**
   * Swing to the left, mirroring axeAttackRight with negative offsets and widths so the axe
   * reaches out to about vilX-32; BALeft1 and BALeft2 both 8 is the pose that hit() tests.
   */
  public void axeAttackLeft() {                                                                                                     // if the axe is to attack the player to the Left
    BALeft1 = 8;                                                                                                             // size of the left arm (this one is raising up)
    BALeft2 = 8;                                                                                                             // size of the left arm (this one is moving out)
    // neck of the axe 
    axeNeck1 = 8;                                                                                                            // horizontal left upper corner x pos (BA)
    axeNeck2 = 15;                                                                                                           // vertical left upper corner y pos (BA)
    axeNeck3 = -30;                                                                                                          // width in x of the neck
    axeNeck4 = 8;                                                                                                            // height in y of the neck
    // head of the axe
    axeHead1 = -22;                                                                                                          // left corner x pos of the head
    axeHead2 = 10;                                                                                                           // left corner y pos of the head
    axeHead3 = -12;                                                                                                          // width of the head
    axeHead4 = 16;                                                                                                           // height of the head
    // spikes 
    // left blade (up)
    axeSpikeL1 = -24;                                                                                                        // horizontal pos (BA) x onwards
    axeSpikeL2 = 10;                                                                                                         // vertical pos (BA) y onwards
    axeSpikeL3 = -32;                                                                                                        // horizontal pos (BA) x
    axeSpikeL4 = 10;                                                                                                         // vertical pos (BA) y    
    axeSpikeL5 = -28;                                                                                                        // horizontal pos (BA) x
    axeSpikeL6 = 5;                                                                                                          // vertical pos (BA) y

    axeSpikeR1 = -24;                                                                                                        // horizontal pos (BA) x onwards
    axeSpikeR2 = 26;                                                                                                         // vertical pos (BA) y onwards
    axeSpikeR3 = -32;                                                                                                        // horizontal pos (BA) x
    axeSpikeR4 = 26;                                                                                                         // vertical pos (BA) y 
    axeSpikeR5 = -28;                                                                                                        // horizontal pos (BA) x
    axeSpikeR6 = 31;                                                                                                         // vertical pos (BA) y
  }

  /**
   * Settles one frame of combat: a player punch on the boss, then the boss's axe on the player,
   * then the bolt. Each check needs exact pose values and exact positions, so it matches only when
   * chase has lined the boss up and the pose is in its swing or punch frame.
   */
  public void hit() {                                                                                                              //exchanging hits between player and boss and reflecting the health changes
    // The right punch (arm 16 by 5) hits a boss standing at charX+44 with y lined up; the left
    // punch (arm -16 by 5) hits a boss at charX-48.
    if (armRightx == 16 && armRighty == 5 && charX+44 == vilX && charY == vilY + 26 && badHP >= 50) {                        // if the opponent is directly on the right, hit boss
      badHP -= power;
      // Moves the bar's left edge right and shrinks its width by the same amount; at power 8 that
      // is 4 pixels per punch, and 57 punches take badHP from 500 to 44, where punches stop
      // landing.
      health += decreaseBy;
      healthX -= decreaseBy;
      // Landed boss punches count toward score as well, so scoreReached can be met on level 3
      // without enemy kills.
      score++;                                                                                                               //increment of the actual the kills in order to meet certain obkjectives
      // random(1, 6) returns a float from 1 up to but not including 6, and the cast truncates it
      // to a value from 1 to 5.
      playScore += (int) random(1, 6);                                                                                       //random score choose
      sounds.punch();
    } else if (armLeftx == -16 && armLefty == 5 && charX - 48 == vilX && charY == vilY + 26 && badHP >= 50) {                // if the opponent is directly on the left, hit boss
      badHP -= power;
      health += decreaseBy;
      healthX -= decreaseBy;
      score++;                                                                                                               //score change
      playScore += (int) random(1, 6);                                                                                       // score change and random number change
      sounds.punch();
    }
    // Right-swing frame with the player at the spot 48 to the right: full damageB unblocked (8 on
    // level 3), or damage/2 blocked (2 on level 3). These branches need HP of at least 150 unless
    // the special is charged, so below 150 an uncharged player takes no axe damage.
    if (BARight1 == 12 && BARight2 == 8 && charX - 48 == vilX && HP >= 150) {                                               // if the boss attacks the player from the right side
      if (blocking == false) {                                                                                               // if blocking is false
        HP -= damageB;                                                                                                       // the player takes damage depending on the level
        healthBar -= damageB;

        sounds.hammer();
      } else if (blocking == true) {                                                                                         // the player takes HALF damage depending on the level
        HP -= damage/2;
        healthBar -= damage/2;
      }
    } else if (BARight1 == 12 && BARight2 == 8 && charX - 48 == vilX && special > activate) {                                //if special attack is charged and the boss hits the player from the right -> full damage to the player
      HP -= damageB;
      healthBar -= damageB;

      sounds.hammer();
    } else if (BALeft1 == 8 && BALeft2 == 8 && charX + 44 == vilX && HP >= 150) {                                               // if the boss attacks the player from the left side
      if (blocking == false) {                                                                                               // if blocking is false
        HP -= damageB;                                                                                                       // same as above
        healthBar -= damageB;

        sounds.hammer();
      } else {                                                                                                               // same as above
        HP -= damage/2;
        healthBar -= damage/2;
      }
    } else if (BALeft1 == 8 && BALeft2 == 8 && charX + 44 == vilX && special > activate) {  
      HP -= damageB;
      healthBar -= damageB;
    }
    // Bolt damage, counted per pass: when vilX is charX+i for some i from 0 to 999, one pass
    // matches and costs 20 per frame; when vilX is exactly charX+44, every one of the 1000 passes
    // matches. A boss to the player's left never matches.
    for (int i = 0; i < 1000; i++) {                                                                                        // special bolt reaches up to 1000 to the right, giving some damage to boss when it hits boss
      if (attacking) {
        if (vilX == charX+44 || vilX == charX + i) {
          badHP -= 20;
          // The bar moves 10 pixels per 20 HP, the same half-pixel-per-HP ratio as 250 pixels for
          // 500 HP.
          health += 10;
          healthX -= 10;
        }
      }
    }
  }

  /**
   * Fixed frame from x 600 to 850; the fill starts at health and is healthX wide, so it empties
   * from the left as the boss takes damage.
   */
  public void healthBar() {                                                                                                            //health bar of the boss
    fill(0);
    text("Balzeus", 770, 55);                                                                                                 // name of boss
    // Grey 255 with alpha 0, so the frame's inside is transparent and only its outline shows.
    fill(255, 0.0f);
    rect(600, 65, 250, 20);
    noStroke();
    fill(178, 31, 0);
    rect(health, 66, healthX, 19);
    stroke(0);
  }

  /**
   * True once badHP reaches 0 or less; Level.three stops running the boss and gameOver checks this
   * for the level-3 win.
   */
  public boolean dead() {                                                                                                              //if the boss HP is 0 or less, the boss is dead
    if (badHP <= 0) {                                                                                                           // whe n boss is dead return true
      return true;
    }
    return false;
  }
}
/**
 * Holds no state of its own; its methods draw the player and rewrite the sketch's arm, leg and
 * flag fields, which the Enemy and Boss hit checks then read.
 */
class Player {                                                                                                              //class player that is responsible of creation of the character Kyle
  /**
   * Draws the figure with its top-left at (x,y): about 28 wide, from the left arm at x+1 to the
   * right arm ending at x+27, and 50 tall down to the end of the legs. The first RGB triple is the
   * shirt and the second the skin.
   */
  public void hello(int x, int y, int r, int g, int b, int r1, int g1, int b1) {                                                   //RGB color code is passed two times, for shirt and skin
    fill(r, g, b);                                                                                                          // shirt color
    rect(x+6, y+10, 16, 20);                                                                                             // shirt size (doesn't interact with the borders of character)
    fill(r1, g1, b1);                                                                                                       // skin color
    rect(x+9, y, 10, 10);                                                                                                // head size (doesn't touch the borders)
    fill(0);
    rect(x+11, y+3, 3, 3);                                                                                               // left eye
    rect(x+17, y+3, 3, 3);                                                                                               // right eye
    fill(r1, g1, b1);                                                                                                       // skin color
    // The right arm is anchored at x+22 plus armPosR; extended to 16 wide it reaches x+38, toward
    // an enemy standing at x+34.
    rect(armPosR+x+22, y+10, armRightx, armRighty);                                                                      // right arm, adjustable in height (position) and in length
    // With armLeftx -16 and armPosL 6, the left arm is drawn from x+7 back to x-9, toward an enemy
    // standing at x-36.
    rect(armPosL+x+1, y+10, armLeftx, armLefty);                                                                          //left arm, adjustable in position too (so they don't intersect!) , and length       
    fill(0);                                                                                                                //black
    rect(x+5, y+30, 8, legLengthLeft);                                                                                      // left leg, adjustable in length
    rect(x+15, y+30, 8, legLengthRight);                                                                                     //right leg, adjustable in length
  }

  /**
   * Swaps the drawn length with its partner, so 20 becomes 10 and back again.
   */
  public void attackLegRight() {                                                                                                    // right leg position 
    int temp = legLengthRight;
    legLengthRight = legRightUp;
    legRightUp = temp;
  }

  /**
   * Same swap as attackLegRight, for the left leg.
   */
  public void attackLegLeft() {                                                                                                     // left leg possition
    int temp = legLengthLeft;
    legLengthLeft = legLeftUp;
    legLeftUp = temp;
  }

  /**
   * Toggles the right punch; extending it also puts the left arm at rest. The hit checks need
   * exactly 16 by 5, and the blocking flag is not changed here, so it keeps its value.
   */
  public void attackRight() {                                                                                                       // attack to the right
    if (armRightx != 16) {                                                                                                  // if right arm is not stretched out yet, then execute whats inside the if statement
      armRightx = 16;                                                                                                       // right arm size
      armRighty = 5;                                                                                                        // right arm size
      armPosR = 0;                                                                                                          // position of the right arm
      armLeftx = 5;                                                                                                         // left arm size
      armLefty = 16;                                                                                                        // left arm size
      armPosL = 0;                                                                                                          // position of the left arm (not changing, just fo avoiding intersection with the right arm
    } else {                                                                                                               // when we have to return the hand in its initial position
      armRightx = 5;                                                                                                        // right arm size
      armRighty = 16;                                                                                                       // right arm size
      armPosR = 0;                                                                                                          // position of the right arm
      armLeftx = 5;                                                                                                         // left arm size still the same and inside the body
      armLefty = 16;                                                                                                        // left arm size still the same and inside the body
      armPosL = 0;                                                                                                          // position of the left arm
    }
  }

  /**
   * Toggles the left punch with the width -16 and the 6-pixel offset; it also puts the right arm
   * at rest.
   */
  public void attackLeft() {                                                                                                       // attack to the left (explanations are basically the same as the attackRight();
    if (armLeftx != -16) {
      armLeftx = -16;
      armLefty = 5;
      armPosL = 6;
      armRightx = 5;
      armRighty = 16;
      armPosR = 0;
    } else {
      armLeftx = 5;
      armLefty = 16;
      armPosL = 0;
      armRightx = 5;
      armRighty = 16;
      armPosR = 0;
    }
  }

  /**
   * Draws the bolt as 100 triangles from the right arm's tip to vertical segments at charX+i. The
   * segment runs from y i-500 to y 1500-i, so at i 500 it spans 0 to 1000 and at i 995 it spans
   * 495 to 505, giving a fan that narrows to the right. The zap clip is triggered on every pass.
   */
  public void specialAttack() {                    
    for (int i = 500; i < 1000; i+= 5) {                                                                                    // bolt drawn from 500 to 1000 (since it is a huge bolt)
      armRightx = 16;                                                                                                       // right arm size
      armRighty = 5;                                                                                                        // right arm size
      noStroke();
      fill((int) random(255), (int) random(255), (int) random(255));                                                        // creating random colors for the bolt
      triangle(charX+35, charY+13, charX+i, i-500, charX + i, 1000 - i + 500);                                               // creating triangles and changing its width as it appears growing
      stroke(0);
      sounds.zap();
    }
    // Damage is not dealt here; this flag makes Enemy.hit and Boss.hit apply bolt damage every
    // frame until D is released.
    attacking = true;
  }

  /**
   * Toggles the block: an arm width of 10 happens only in this pose, so a second press restores
   * the resting arms and clears blocking.
   */
  public void block() {                                                                                                           // blocking
    if (armRightx != 10) {
      armLeftx = 10;                                                                                                       // both arms are folded in front of the body
      armLefty = 10;
      armPosL = 0;
      armPosR = -6;
      armRightx = 10;
      armRighty = 10;
      blocking = true;                                                                                                     // blocking is true
    } else {
      armLeftx = 5;
      armLefty = 16;
      armRightx = 5;
      armRighty = 16;
      armPosR = 0;
      armPosL = 0;
      blocking = false;                                                                                                   //blocking is false
    }
  }

  /**
   * Draws the HP label, the coin count, and a 501-wide frame with a green fill healthBar wide; it
   * ends with noFill, which leaves the special bar's frame drawn next unfilled.
   */
  public void healthBar() {                                                                                                      // drawing the healthBar to draw the HP of player
    textSize(28);
    fill(0);
    text("Player HP", 50, 60); 
    text("Finance:", 250, 60);
    text(finance, 330, 60);
    fill(255, 0.0f);
    rect(50, 70, 501, 10);
    noStroke();
    fill(0, 255, 0);
    rect(51, 71, healthBar, 9);
    noFill();
    stroke(0);
  }

  /**
   * The fill grows 10 pixels per kill and is capped at 310, reached at 31 kills, the first value
   * above activate; at the cap it flashes random colours to show that D is ready. For example, 12
   * kills draw 120 pixels in yellow.
   */
  public void specialBar() {                                                                                                     // drawing the special bar to show the special attack feature
    int barWidth = 0;                                                                                                        // width of the special bar
    int red = 255;                                                                                                          // red,green and blue for changing from yellow to random colors 
    int green = 255;
    int blue = 0;


    if (special > 0) {                                                                                                      // if special kill have already occurred
      barWidth = special * 10;                                                                                              // the width of the bar is 10 times the number of special killings that occurred
      if (barWidth >= 310) {                                                                                                // if the bar is higher than 310, that means we need to change the color
        barWidth = 310;                                                                                                     //the barWidth is 310
        red = (int) random(256);                                                                                            // generating random colors
        green = (int) random(256);                                                                                          // same as above
        blue = 255;                                                                                                         // blue color is full
      }
    }

    // Drawn with whatever fill is current; in drawOne that is the noFill left by healthBar.
    rect(50, 80, 311, 5);                                                                                                  // exactly like the healthBar, just to keep track of special deaths 
    noStroke();
    fill(red, green, blue);
    rect(51, 81, barWidth, 4);
    stroke(0);
  }

  /**
   * Shows "High Score" in place of "Score" once the current playScore passes the stored best;
   * highScore itself is updated only by gameOver.
   */
  public void showScore() {
    textSize(20);
    fill(0);
    if (highScore >= playScore) {
      text("Score:", 50, 110);
      text(playScore, 100, 110);
    } else if (playScore > highScore) {
      text("High Score:", 50, 110);
      text(playScore, 130, 110);
    }
  }
}       
/**
 * Regular foe: walks to a spot beside the player, alternates a punch pose with a resting pose, and
 * trades damage through exact position and arm-size checks.
 */
class Enemy  {                                                                                                              //here we will define our enemies
  int vilX;                                                                                                                 // x Coordinate
  int vilY;                                                                                                                 // y Coordinate
  /**
   * Left arm width; it becomes -15 in the punch pose so the arm is drawn leftward.
   */
  int BALeft1;                                                                                                              // arm size
  /**
   * Left arm height; it becomes 5 in the punch pose.
   */
  int BALeft2;                                                                                                              // arm size (will act as a height as well)
  /**
   * Right arm width; it swaps with BARight2, so 15 means extended.
   */
  int BARight1;                                                                                                             // arm size
  int BARight2;                                                                                                             // arm size
  /**
   * Extra x offset for the left arm; it shifts by 6 when the left punch starts and by -6 when it
   * ends.
   */
  int BArmPos;                                                                                                              // arm Position
  /**
   * Enemy health, starting at 20 and lowered by player punches and the bolt; dead() is true at 0
   * or less.
   */
  int badHP;                                                                                                                //HP
  /**
   * Pixel width of the small green bar; it starts at 20 and goes down by power, though the bolt
   * leaves it unchanged.
   */
  int healthBBar;
  /**
   * Pixels per frame; 2, so an enemy can match the player's even coordinates exactly.
   */
  int chaseSpeed;
  /**
   * Takes the starting top-left corner; even coordinates let chase() reach the exact standing
   * spots.
   */
  Enemy(int x, int y) {                                                                                                     //constructor which allows setting up the x and y coordinates of the object
    vilX = x;                                                                                                               //same as my charX and charY
    vilY = y;
    BALeft1 = 5;                                                                                                            // arm size and position
    BALeft2 = 15;
    BARight1 = 5;
    BARight2 = 15;
    BArmPos = 0;
    badHP = 20;                                                                                                              //HP of the enemy
    healthBBar = badHP;                                                                                                       // healthbar is from the left to the right
    chaseSpeed = 2;
  }
  /**
   * Draws the same 28-by-50 outline as the player, with grey skin, a black shirt and red eyes; the
   * arms are sized by the BA fields, so the pose chosen by attack shows the same frame.
   */
  public void display() {
    fill(100);
    // body
    rect(vilX+9, vilY, 10, 10);                                                                                            //head
    rect(vilX+22, vilY + 10, BARight1, BARight2);                                                                              // right arm
    rect(BArmPos+vilX + 1, vilY + 10, BALeft1, BALeft2);                                                                       // left arm (has to be the same with body as well)
    // eyes 
    noStroke();
    fill(176, 23, 31);
    rect(vilX+10, vilY+3, 5, 4);
    rect(vilX+15, vilY+3, 5, 4);
    stroke(0);

    fill(0);
    rect(vilX+6, vilY+10, 16, 20);                                                                                         //shirt
    fill(0);
    rect(vilX+5, vilY+30, 8, 20);                                                                                           //left leg
    rect(vilX+15, vilY+30, 8, 20);                                                                                          //right leg
  }       

  /**
   * Walks toward one of two standing spots, 36 left of the player (vilX == charX-36) or 34 right
   * of the player (vilX == charX+34), and then matches the player's y exactly. For example, an
   * enemy at (1300,460) with the player at (100,480) walks left to x 134 and then down to 480.
   */
  public void chase() {
    // Outside the spots, it closes the horizontal gap first.
    if (charX-36 > vilX) {                                                                                                   // same as the boss except that the enemies are fast, but not smart
      vilX += chaseSpeed;
    } else if (charX+34 < vilX) {
      vilX -= chaseSpeed;
    } else if (vilY > charY && vilY < charY || vilX == charX - 36 || vilX >= charX + 16 || vilX < charX - 34) {
      if (vilY > charY && vilY < charY || vilX == charX + 34 || vilX <= charX + 14 || vilX > charX + 32) {
        // Vertical steps of 2 land exactly on charY only if the gap is even, which is why spawn y
        // values are made even.
        if (charY > vilY) {
          vilY += chaseSpeed;
        } else if (charY < vilY) {
          vilY -= chaseSpeed;
        }
      } else {
        vilX += chaseSpeed;
      }
    } else {
      vilX -= chaseSpeed;
    }
  }

  /**
   * Picks this frame's pose, which hit() reads right after it in drawOne; while lined up, the
   * punch pose and the resting pose alternate frame by frame.
   */
  public void attack() {                                                                                                          //All of them attack like punching
    // Enemy on the player's left: swapping the two right-arm values toggles between 5 by 15 at
    // rest and 15 by 5 punching.
    if (charX-36 == vilX && charY == vilY) {
      int temp = BARight1;
      BARight1 = BARight2;
      BARight2 = temp;
    } else if (charX+34 == vilX && charY == vilY) {
      // Enemy on the player's right: BALeft1 is positive only at rest, so this alternates between
      // the punch and the rest pose.
      if (BALeft1 > 0) {
        int temp = BALeft1;
        // BALeft2 - BALeft2*2 is -BALeft2: 15 - 30 = -15, so the arm is drawn 15 pixels to the
        // left.
        BALeft1 = BALeft2 - BALeft2*2;
        BALeft2 = temp;
        BArmPos += 6;
      } else {
        BALeft1 = 5;
        BALeft2 = 15;
        BArmPos -= 6;
      }
    } else if (charX-36 == vilX && charX+34 == vilX) {
    } else {
      // Not lined up: arms and offset go back to rest.
      BALeft1 = 5;
      BALeft2 = 15;
      BARight1 = 5;
      BARight2 = 15;
      BArmPos = 0;
    }
  }

  /**
   * Settles one frame of combat for this enemy: the player's punch first, then the enemy's punch,
   * then the bolt.
   */
  public void hit() {                                                                                                             //exchanging hits between player and enemy
    // The player's extended right arm hits an enemy at charX+34 on the same y; the left arm hits
    // one at charX-36. At power 4 a 20-HP enemy dies on the fifth punch.
    if (armRightx == 16 && armRighty == 5 && charX+34 == vilX && charY == vilY) {                                         // if the opponent is directly on the right, hit
      badHP -= power;
      healthBBar -= power;
      sounds.punch();
    } else if (armLeftx == -16 && armLefty == 5 && charX - 36 == vilX && charY == vilY) {      
      badHP -= power;
      healthBBar -= power;
      sounds.punch();
    }
    // The enemy's punch frame (right arm 15 by 5) with the enemy 36 left of the player; this check
    // compares x only. Unblocked it costs damage, and blocked it costs damage/2, so at damage 2
    // that is 2 or 1.
    if (BARight1 == 15 && BARight2 == 5 && charX - 36 == vilX) {
      if (blocking == false) {
        HP -= damage;
        healthBar -= damage;
        sounds.punch();
      } else {
        HP -= damage/2;
        healthBar -= damage/2;
      }
    } else if (BALeft1 == -15 && BALeft2 == 5 && charX + 34 == vilX) {
      if (blocking == false) {
        HP -= damage;
        healthBar -= damage;
        sounds.punch();
      } else {
        HP -= damage/2;
        healthBar -= damage/2;
      }
    }
    // Bolt damage per pass: any enemy from 0 to 999 pixels right of the player matches one pass
    // and loses 50, which is more than its 20 HP; an enemy exactly at charX+35 matches all 1000
    // passes.
    for (int i = 0; i < 1000; i++) {                                                                                        // special bolt reaches up to 1000 to the right
      if (attacking) {
        if (vilX == charX+35 || vilX == charX + i) {
          badHP -= 50;
        }
      }
    }
  }

  /**
   * Small bar drawn just above and right of the head: a 21-wide frame with a green fill healthBBar
   * wide.
   */
  public void healthBar() {                                                                                                        // health bar of the enemies
    fill(255, 0.0f);
    rect(vilX+23, vilY-3, 21, 5);
    noStroke();
    fill(0, 255, 0);
    rect(vilX+24, vilY-2, healthBBar, 4);
    stroke(0);
  }

  /**
   * Gives the current x to addEnemy, which spawns new enemies on the opposite side of the player.
   */
  public int position() {                                                                                                          //only one purpose that allows acess to x possition in AddEnemy() in class Game
    return vilX;
  }

  /**
   * True at 0 HP or less; drawOne then counts the kill and removes the enemy.
   */
  public boolean dead() {                                                                                                          // in case enemy dies
    if (badHP <= 0) {                                                                                                        // if badHP of enemy is 0 or less, the enemy is dead
      return true;
    }
    return false;
  }
}
/**
 * Per-run controller created in setup: drawOne is the frame loop, the add methods spawn pickups
 * and enemies from the counters, and gameOver ends the run with noLoop.
 */
class Game {                                                                                                                //runs the game
  /**
   * Null until the first health box spawns; it is used only while visible is true.
   */
  HealthBox hBox;                                                                                                           //health box reference
  /**
   * Null until the first coin stack spawns; it is used only while moneyVisible is true.
   */
  Money monies;                                                                                                             //acess to money go herer
  /**
   * Scratch spawn position shared by addMoney and addHealthBox; each call rewrites it before use.
   */
  int placeX = 0;                                                                                                           //position
  int placeY = 0;                                                                                                           //y pos. counter
  /**
   * Kills needed for a level win or the level-3 win, together with finance above 50.
   */
  int scoreReached = 100;                                                                                                    //needs to accomplish 100 kills
  /**
   * Kills since the last coin pickup; coins spawn at 20.
   */
  int moneyAppear = 0;                                                                                                       // kills since money last appeared



  public void drawOne() {                                                                                                          //used to run levels of the game
    if (startGame == false) {
      startMenu();
    } else if (startGame == true) {                                                                                          //will start game after I press I
      // On level 3 this also runs the boss's appear, chase, attack and hit steps.
      level.chooseLevel();
      addMoney();                                                                                                            //Money appearance    
      addHealthBox();
      // the if statements to determine when player dies
      if (HP > 0) {                                                                                                           // if player is not dead -> continue
        kyle.hello(charX, charY, 0, 0, 255, 245, 126, 195);
        kyle.healthBar();
        kyle.specialBar();
        kyle.showScore();
      }

      // If game is not over, we continue...
      if (HP > 0 && score < scoreReached) {
        // size() is re-read on each pass because addEnemy may append and dead enemies are removed
        // inside the loop; spawning happens only from here, once per pass.
        for (int i = 0; i < enemies.size(); i++) {
          addEnemy();                                                                                             
          Enemy meance = (Enemy) enemies.get(i);
          // enemies attributes
          meance.chase();
          meance.attack();
          meance.hit();
          meance.healthBar();
          meance.display();
          // Removing index i shifts the next enemy down into slot i, which the loop then skips
          // until the next frame.
          if (meance.dead()) {                                                                                                 // if enemy is dead...
            score++;                                                                                                           // score goes 1 up, player Score goes up randomly
            // random(1, 4) truncates to a value from 1 to 3.
            playScore += (int) random(1, 4);     
            special++;                                                                                                         // number of kills required for the special occurrence
            finance++;                                                                                                         // and finance + 1 monney
            enemies.remove(i);
            moneyAppear++;
            // Lowering the count lets addEnemy spawn a replacement on a later pass.
            enemyCount -= 1;
          }
        }
      }
      // Checked every frame, even while enemies are frozen; the massEnemy flag keeps it to one
      // wave per charge.
      specialKill();

      // Draws the end screen and stops the loop when a win or a loss is reached; otherwise it
      // changes nothing.
      gameOver();
    }
  }

  /**
   * Spawns a coin stack 100 pixels from the player after 20 kills, draws it every frame, and
   * clears it on pickup.
   */
  public void addMoney() {
    if (moneyAppear >= 20 && !moneyVisible) {                                                                               //after 20 kills we add money to the screen (given one is not on the screen already)
      // Uses the side that fits: with charX 800, 900 is over 850, so placeX is 700; with charX 100
      // it is 200.
      if (charX + 100 > sizeX - 50) {                                                                                      //money pops up 100 away from x pos, on the side that fits in the window
        placeX = charX - 100;
      } else {
        placeX = charX + 100;
      }                                                                                                                     //same as above for y
      if (charY + 100> sizeY - 50) {
        placeY = charY - 100;
      } else {
        placeY = charY + 100;
      }


      // A new object replaces any previous one.
      monies = new Money(placeX, placeY);
      moneyVisible = true;
    }               
    // appear and obtain run every frame the coins are up; obtain sets the shared obtained flag.
    if (moneyVisible) {                                                                                               //if money is visible on the screen
      monies.appear();                                                                                               // we call the function that brings money to the screen



      monies.obtain();                                                                                              // check and see if player obtained money
      if (obtained == true)
      {                                                                                      // money was picked up, we need to delete it
        // Restarts the 20-kill wait for the next coin stack.
        moneyAppear = 0;
        moneyVisible = false;
      }
    }
  }

  /**
   * Spawns a health box 130 pixels across and 120 pixels down or up from the player once HP is
   * below 250; it is drawn and tested every frame until used.
   */
  public void addHealthBox() {
    if (HP < 250 && !visible) {                                                                                             //whenever HP is below 250 we add a healthbox to the screen (given one is not on the screen already)
      // Same side rule as for coins: with charX 800, 930 is over 850, so the box goes to 670.
      if (charX + 130 > sizeX - 50) {                                                                                      //healthbox pops up 130 away from x pos, on the side that fits in the window
        placeX = charX - 130;
      } else {
        placeX = charX + 130;
      }                                                                                                                     //same as above for y, 120 away
      if (charY + 120> sizeY - 50) {
        placeY = charY - 120;
      } else {
        placeY = charY + 120;
      }


      // Only one box at a time, because visible blocks this branch until the box is used.
      hBox = new HealthBox(placeX, placeY);
      visible = true;
    }               
    if (visible) {                                                                                                        //if healthbox is visible on the screen
      hBox.appear();                                                                                                      // we call the function that brings healthbox to the screen

      hBox.heal();                                                                                                        // player uses it
      // heal sets used on the frame the player steps on the box; the next low-HP frame can spawn a
      // new one.
      if (used) {                                                                                                         // used == true, we need to deletethe healthbox
        visible = false;
      }
    }
  }

  /**
   * Picks a spawn x 250 pixels from the player, on the side away from the enemies, and adds an
   * enemy while fewer than 2 are counted.
   */
  public void addEnemy() {
    int pos = 0;                                                                                                            // spawn position away from the player, on the side opposite to the enemies
    // The last enemy in the list decides the side; one at exactly charX leaves pos unchanged, and
    // pos stays 0 if no entry differs.
    for (int i = 0; i < enemies.size(); i++) {
      Enemy check = (Enemy) enemies.get(i);
      int temp = check.position();                                                                                           // getting position leading to enemies position
      if (temp > charX) {                                                                                                   // if enemy's position > player's, enemy is on the right of the player
        // This can be negative, for example -150 when charX is 100; the new enemy then walks in
        // from off screen.
        pos = charX - 250;
      } else if (temp < charX) {                                                                                            // if enemy's position < player's, enemy is on the left of the player
        pos = charX + 250;
      }
    }
    if (enemyCount < 2) {                                                                                                   // if the count is lower than 2, we add a new enemy on the window
      // 2*(int)random(0, 450) gives an even y from 0 to 898, which keeps the vertical gap to the
      // player's even y reachable in steps of 2.
      enemies.add(new Enemy(pos, 2*(int) random(0, sizeY/2)));                                                              // y is an even random value within the window
      enemyCount += 1;                                                                                                      // +1 to the number of enemyCount when adding a new enemy
    }
  }

  /**
   * One-time wave when both score and special are above activate and no wave is out yet, except on
   * level 3.
   */
  public void specialKill() {
    if (score > activate && special > activate && massEnemy == false && lvl != 3) {                                          //if the total number of kills is above the number declared in the setup(activate)
      // charX+300 up to charX+1500 in steps of 60 gives 20 passes; i only counts passes and is not
      // used for placement.
      for (int i = charX + 300; i < charX + 300 +1200; i+=60) {                                                                  // creates 20 new enemies around the player
        // Coordinates are doubled random integers, so they are even: with charX 400, x is drawn
        // from 550 to 798, and with charY 480, y is drawn from 330 to 958.
        enemies.add(new Enemy(2*(int) random(charX/2+75, charX), 2*(int) random(charY/2 - 75, charY)));                     //adding enenies to enemny array list
        enemyCount += 1;                                                                                                    // enemyCount + 1
      }
      // Stays true until D is released with a full charge, which keeps this from spawning every
      // frame.
      massEnemy = true;                                                                                                     // we can't release it again since it would lead to massive movement to the center and crazy application
    }
  }

  /**
   * Paints a white overlay with the controls once and stops the frame loop, so it stays on screen;
   * the next call restarts drawing, and the following frame repaints the game.
   */
  public void pause() {                                                                                                          // pause and resume the game by instructions given in keyPressed
    if (pause == 0) {                                                                                                       //if it's not in pause status
      textSize(20);
      fill(255);
      rect(0, 0, sizeX, sizeY);
      fill(0);
      text("PAUSE", sizeX/2 - 30, sizeY/5);
      // controls
      text ("CONTROLS", 50, 50);
      text("P = Pause", 50, 70);
      text("B = Restart Game", 50, 90);
      text("I = Start/Exit Game", 50, 110);
      text("Directional keys = move Player", 50, 130);
      text("A = Attack Left", 50, 150);
      text("F = Attack Right", 50, 170);
      text("D = Special Attack (when available)", 50, 190);
      text("Space Bar = Block", 50, 210);
      // Without this, the next draw would paint over the overlay at once.
      noLoop();
      pause = 1;
    } else if (pause == 1) {
      loop();
      pause = 0;
    }
  }

  /**
   * Repainted every frame while startGame is false, covering the whole window.
   */
  public void startMenu() {
    textSize(20);
    fill(255);
    rect(0, 0, sizeX, sizeY);
    fill(0);
    text("HELLO, WELCOME TO FIGHT!", sizeX/2 - 30, sizeY/2);
    text("The Game of Survival", sizeX/2 - 25, sizeY/2 + 20);
    // controls
    text ("CONTROLS", 50, 50);
    text("P = Pause", 50, 70);
    text("B = Restart Game", 50, 90);
    text("I = Start/Exit Game", 50, 110);
    text("Directional keys = move Player", 50, 130);
    text("A = Attack Left", 50, 150);
    text("F = Attack Right", 50, 170);
    text("D = Special Attack (when available)", 50, 190);
    text("Space Bar = Block", 50, 210);
    // instructions
    textSize(40);
    text("Press 'I' to begin the game", 400, 600);
    textSize(28);
    text("'I' will also exit the game completely", 450, 640);
  }

  /**
   * Checks the level-3 win, then a level win, then a loss; each end draws its screen once, updates
   * highScore, and calls noLoop so the screen stays until B restarts. The boolean says whether an
   * end was reached.
   */
  public boolean gameOver() {                                                                                                   //when player is dead, boss is dead if in level 3
    // Level-3 win: the boss is dead, finance is over 50 and score is at least 100.
    if (lvl == 3 && boss.dead() && finance > 50 && score >= scoreReached) {                                                  //if we are on boss level and boss is dead, you won
      noLoop();                                                                                                            //draw() stops loop
      background(255);
      fill(0);
      text("YOU WIN. CONGRATULATIONS", sizeX/2 - 50, sizeY/2);


      // get hiscores and place them in corresponding place
      lvl = 1;                                                                                                            //going back from the beginning of the game
      // A new best is kept in highScore, which setup does not reset.
      if (playScore > highScore) {
        highScore = playScore;
        text("NEW HIGH SCORE:", 400, 400);
        text(highScore, 510, 400);
      } else {


        text("SCORE:", 400, 370);
        text(playScore, 450, 370);


        text("HIGH SCORE:", 400, 400);
        text(highScore, 480, 400);
      }
      text("Press 'B' to continue", 450, 640);                                                                              //B will bring the player back to the beginning
      // Undoes any slow motion left from the boss's swing before the screen is frozen.
      frameRate(200);                                                                                                      // returning to the normal frame rate
      return true;                                                                                                          //return control to draw() -- won
    } else if (lvl != 3 && finance > 50 && score >= scoreReached) {                                                          //if the player has more monies than the actual goal and reached the kill goal, level up
      noLoop();                                                                                                              //draw() stops loop
      background(255);
      fill(0);
      text("YOU WIN. CONGRATULATIONS", sizeX/2 - 50, sizeY/2);




      // get hiscores and place them in corresponding place
      if (playScore > highScore) {
        highScore = playScore;
        text("NEW HIGH SCORE:", 400, 400);
        text(highScore, 510, 400);
      } else {


        text("SCORE:", 400, 370);
        text(playScore, 450, 370);


        text("HIGH SCORE:", 400, 400);
        text(highScore, 480, 400);
      }
      // Going up here means the next setup picks the stronger power and damage and the matching
      // music.
      if (lvl != 3) {
        lvl++;                                                                                                              //go to the next level
      }
      text("Press 'B' to continue", 450, 640);
      return true;                                                                                                          //return control to caller -- won
    } else if (HP <= 0) {                                                                                                 //player has no HP left = dead
      noLoop();                                                                                                             //draw() stops loop
      background(0);
      fill(255, 0, 0);
      text("GAME OVER. YOU LOSE.", sizeX/2 - 50, sizeY/2);


      // get hiscores and place them in corresponding place
      if (playScore > highScore) {
        highScore = playScore;
        text("NEW HIGH SCORE:", 400, 400);
        text(highScore, 510, 400);
      } else {


        text("SCORE:", 400, 370);
        text(playScore, 450, 370);


        text("HIGH SCORE:", 400, 400);
        text(highScore, 480, 400);
      }
      text("Press 'B' to continue", 450, 640);
      return true;                                                                                                        //return control to function caller -- lose                                                                                                         
    }
    return false;
  }
}
/**
 * Pickup placed by Game.addHealthBox; it draws a red cross and restores full HP when the player
 * stands on one of its exact spots.
 */
class HealthBox {
  int posX;
  int posY;
  HealthBox(int x, int y) {
    posX = x;
    posY = y;
  }

  public void appear() {
    fill(255);
    rect(posX, posY, 18, 18);
    noStroke();
    fill(255, 0, 0);
    rect(posX + 6, posY + 1, 6, 17);
    fill(255, 0, 0);
    rect(posX + 1, posY + 6, 17, 6);
    stroke(0);
  }
  /**
   * The player's top-left must land on an exact spot. Either charY is posY-10 and charX is posX+i
   * for even i from -10 to 16, or charX is posX-10 and charY is posY+i with HP below full, or
   * charX is posX and charY is posY+10 with HP below full. With the box 130 right of the player,
   * the x spots reachable in steps of 10 are posX-10, posX and posX+10.
   */
  public void heal() 
  {                                                                                              // creates little boundary around healthbox
    for (int i = -10; i < 18; i += 2)
    {                                                                                                    // fields for X and Y are defined
      int fieldX = posX + i;
      int fieldY = posY + i;
      // The first clause has no HP check, so stepping onto the top row also uses the box at full
      // health.
      if ((fieldX == charX && posY - 10 == charY) || (posX - 10 == charX && fieldY == charY && HP < fullHealth)) 
      {        // player must obtain the healthBox to heal
        // Refills both the value and the bar to their full size.
        HP = fullHealth;
        healthBar = 500;
        // break keeps this true; otherwise the last pass sets it false, so after the loop it tells
        // whether any spot matched.
        used = true;                                                                                    // indicates that player used a health box (heal() was called and obstacles were met)
        playScore += 5;                                                                                 // player heals to full HP and gains 5 score points
        break;
      } else if (charX == posX && charY - 10 == posY && HP < fullHealth) 
      {                     // where boundary is taken into consideration
        HP = fullHealth;
        healthBar = 500;
        used = true;
        playScore += 5;
        break;
      } else 
        used = false;
    }
  }
}
/**
 * Draws the background for the current level; level three also drives the boss each frame.
 */
class Level { 
  int shader;
  /**
   * Clears the frame with a full-window rect in the current shade and draws the border lines,
   * corner dots, central red circle and title text.
   */
  public void one() {                                                                                                              // base level
    fill(shader);                                                                                                          // white background, grey on level 3
    rect(0, 0, sizeX, sizeY);                                                                                               //full screen
    fill(0);
    ellipse(8, 8, 20, 20);                                                                                                  // circle in the upper left edge of the border
    ellipse(8, sizeY - 8, 20, 20);                                                                                         // circle in the lower left edge of the border
    ellipse(sizeX - 8, 8, 20, 20);                                                                                         // circle in the upper right edge of the border
    ellipse(sizeX - 8, sizeY - 8, 20, 20);                                                                                 // circle in the lower right edge of the border
    // bars
    line (0, 0, 0, sizeY);
    line (10, 0, 10, sizeY);
    line (20, 0, 20, sizeY);
    // bars           top of the screen
    line (0, 0, sizeX, 0);
    line (0, 10, sizeX, 10);
    line (0, 20, sizeX, 20);
    // bars           right of the screen
    line (sizeX-20, 0, sizeX-20, sizeY);
    line (sizeX-10, 0, sizeX-10, sizeY);
    line (sizeX, 0, sizeX, sizeY);
    // bars           bottom of the screen
    line (0, sizeY, sizeX, sizeY);
    line (0, sizeY-10, sizeX, sizeY-10);
    line (0, sizeY-20, sizeX, sizeY-20);
    // nuke
    fill(255, 0, 0);
    ellipse(sizeX/2, sizeY/2, sizeX/2, sizeY/2 );
    // text 
    fill(0);
    text ("The UnderGround Crowd", sizeX/2 - 90, sizeY/2 - 20);
    text ("Proudly Presents BLOOD BATH", sizeX/2 - 100, sizeY/2);
  }
  /**
   * The base background, then 100 black squares at random places each frame.
   */
  public void two() {                                                                                                              // second background to be used in level 2
    one();                                                                                                                  // drawing the base background first
    for (int i = 0; i < 100; i++) {
      fill(0);
      rect((int) random(sizeX), (int) random(sizeY), 10, 10);
    }
  }
  /**
   * The base background, then random black and red squares, then the boss's full cycle while it is
   * alive.
   */
  public void three() {                                                                                                            // last background to be used in level 3 
    shader = 120;
    one();                                                                                                                  // drawing the base background first
    for (int i = 0; i < 100; i++) {
      fill(0);
      rect((int) random(sizeX), (int) random(sizeY), 10, 10);                                                              //black squares
      fill(255, 0, 0);
      rect((int) random(sizeX), (int) random(sizeY), 15, 15);                                                              //red squares
    }
    // appear, chase, attack, hit and healthBar in that order: hit reads the swing pose set by
    // attack in the same frame.
    if(!boss.dead()) {                                                                                                   // when the boss is not dead
      boss.appear();                                                                                                    //final boss appears for fighting the player
      boss.chase();
      boss.attack();
      boss.hit();
      boss.healthBar();
    } else {
      // Undoes the boss's slow-motion frame rate, which would otherwise persist after its death.
      frameRate(200);                                                                                                    // activating back the frame rate
    }
  }
  /**
   * Called first in each game frame, with the shade reset to white; a lvl outside 1 to 3 is reset
   * to 1 and nothing is drawn on that frame.
   */
  public void chooseLevel() {
    shader = 255;
    if (lvl == 1) {
      one();
    } else if (lvl == 2) {
      two();
    } else if (lvl == 3) {
      three();
    } else {
      lvl = 1;
    }
  }
}
/**
 * Coin stack placed by Game.addMoney; picking it up adds loot to finance and grows loot.
 */
class Money 
{
  int posX;
  int posY;
  Money(int x, int y) 
  {
    posX = x;
    posY = y;
  }

  /**
   * An 18-by-18 white square with a 4-by-4 grid of yellow coins at 5-pixel steps, i and j taking
   * posX and posY plus 0, 5, 10 and 15.
   */
  public void appear() 
  {
    noStroke();
    fill(255);                                                                                                        // Background
    rect(posX, posY, 18, 18);
    for (int i = posX; i < posX + 18; i+=5) 
    {                                                                                                // For loop for easier setting circles
      fill(255, 255, 0);
      for (int j = posY; j < posY+18; j+= 5) 
      {
        stroke(0);
        ellipse(i, j, 6, 6);
      }
    }
  }
  /**
   * Uses the same exact-spot rule as HealthBox.heal but without any HP condition; obtained ends
   * true only if a pass matched, because break stops the loop there.
   */
  public void obtain() 
  {
    for (int i = -10; i < 18; i += 2) 
    {
      int fieldX = posX + i;
      int fieldY = posY + i;
      if ((fieldX == charX && posY - 10 == charY) || (posX - 10 == charX && fieldY == charY)) 
      {
        obtained = true; 
        playScore += 5;
        // Pays the current loot and then grows it by half with integer division, so successive
        // pickups pay 10, 15, 22 and 33.
        finance += loot;
        loot += loot/2;
        break;
      } else if (charX == posX && charY - 10 == posY) 
      {
        obtained = true; 
        playScore += 5;
        finance += loot;
        loot += loot/2;
        break;
      } else 
      {
        obtained = false;
      }
    }
  }
}
/**
 * Gives the game classes one place to play sounds; it needs the sketch's clips and players to be
 * loaded first.
 */
class SoundManager{
  /**
   * trigger starts the clip from the beginning and can overlap a copy that is still playing.
   */
  public void punch(){
    punch.trigger();
  }
  
  public void zap(){
    zap.trigger();
  }
  
  public void hammer(){
    hammer.trigger();
  }
  
  /**
   * Loops the music for the current level; called from setup right after the players are loaded.
   */
  public void playBG(){
    if(lvl != 3){                                                                                                              // makes the BG music on level 1, 2
    bgMusic.loop();
    } else if(lvl == 3){                                                                                                       // boss music on level 3
      BossMusic.loop(); 
    } 
  }
  // stop the music when in menu start, and release the engine and samples that setup loads anew
  public void stop(){
    bgMusic.close();
    BossMusic.close();
    minim.stop();
  }
  
}

/**
 * Starts the sketch through Processing's launcher by class name; the option sets the colour shown
 * around the 900-by-900 canvas.
 */
public static void main(String[] args) {
  PApplet.main(new String[]{"--bgcolor=#F0F0F0", "Survival_Fight"});
}
}
